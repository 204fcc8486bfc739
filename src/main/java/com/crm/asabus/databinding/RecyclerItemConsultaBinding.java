/*
 * Binds the recycler_item_consulta layout and exposes its nine child views as final fields, with
 * the ConstraintLayout root returned by getRoot. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind, so every path checks the views in the
 * same way. bind looks up each ID in a fixed order and stops at the first one it cannot find. It
 * then throws a NullPointerException that names that resource, so a layout edit that drops or
 * renames a view fails at binding time.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;

/**
 * Immutable holder: all views are resolved once in bind and never reassigned, so callers can keep
 * the instance for the life of the row.
 */
public final class RecyclerItemConsultaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFecProgramada;

  @NonNull
  public final TextView tvFrecuencia;

  @NonNull
  public final TextView tvHorProgramada;

  @NonNull
  public final TextView tvNumPunto;

  @NonNull
  public final TextView tvPlaca;

  @NonNull
  public final TextView tvRuta;

  @NonNull
  public final TextView tvTxtFecha;

  @NonNull
  public final TextView tvTxtProgramada;

  /**
   * Looked up like the TextViews but typed as a plain View, so any view class with this ID
   * satisfies bind.
   */
  @NonNull
  public final View view;

  private RecyclerItemConsultaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFecProgramada, @NonNull TextView tvFrecuencia,
      @NonNull TextView tvHorProgramada, @NonNull TextView tvNumPunto, @NonNull TextView tvPlaca,
      @NonNull TextView tvRuta, @NonNull TextView tvTxtFecha, @NonNull TextView tvTxtProgramada,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvFecProgramada = tvFecProgramada;
    this.tvFrecuencia = tvFrecuencia;
    this.tvHorProgramada = tvHorProgramada;
    this.tvNumPunto = tvNumPunto;
    this.tvPlaca = tvPlaca;
    this.tvRuta = tvRuta;
    this.tvTxtFecha = tvTxtFecha;
    this.tvTxtProgramada = tvTxtProgramada;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually below; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_item_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemConsultaBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still holding the failing ID. Only when all
    // nine lookups succeed does the constructor call return.
    missingId: {
      id = R.id.tvFecProgramada;
      TextView tvFecProgramada = ViewBindings.findChildViewById(rootView, id);
      if (tvFecProgramada == null) {
        break missingId;
      }

      id = R.id.tvFrecuencia;
      TextView tvFrecuencia = ViewBindings.findChildViewById(rootView, id);
      if (tvFrecuencia == null) {
        break missingId;
      }

      id = R.id.tvHorProgramada;
      TextView tvHorProgramada = ViewBindings.findChildViewById(rootView, id);
      if (tvHorProgramada == null) {
        break missingId;
      }

      id = R.id.tvNumPunto;
      TextView tvNumPunto = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPunto == null) {
        break missingId;
      }

      id = R.id.tvPlaca;
      TextView tvPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaca == null) {
        break missingId;
      }

      id = R.id.tvRuta;
      TextView tvRuta = ViewBindings.findChildViewById(rootView, id);
      if (tvRuta == null) {
        break missingId;
      }

      id = R.id.tvTxtFecha;
      TextView tvTxtFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtFecha == null) {
        break missingId;
      }

      id = R.id.tvTxtProgramada;
      TextView tvTxtProgramada = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtProgramada == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new RecyclerItemConsultaBinding((ConstraintLayout) rootView, tvFecProgramada,
          tvFrecuencia, tvHorProgramada, tvNumPunto, tvPlaca, tvRuta, tvTxtFecha, tvTxtProgramada,
          view);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
