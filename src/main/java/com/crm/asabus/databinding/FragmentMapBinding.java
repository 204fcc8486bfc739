/*
 * Gives typed access to the fragment_map layout, under a ConstraintLayout root: an osmdroid
 * MapView, six floating action buttons, an image, several layouts, a scroll view and a set of
 * TextViews. inflate builds the tree and hands its root to bind, which looks up each view by id in
 * field order. Most views are required; a missing one stops the lookups and raises a
 * NullPointerException naming its id. guideline, guideline3 and signalLayout are optional and are
 * stored as null when absent, so code that reads them must check first.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts rootView to ConstraintLayout, so a root of another type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final FloatingActionButton fab4;

  @NonNull
  public final FloatingActionButton fab5;

  /**
   * Nullable: bind stores null when the layout has no view with this id, so callers must check
   * before use.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * May be null, under the same rule as guideline.
   */
  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found by id like the other views; no map setup happens in this class.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Optional, like the guidelines; null when the layout lacks it.
   */
  @Nullable
  public final ConstraintLayout signalLayout;

  @NonNull
  public final TextView tvDetalles;

  @NonNull
  public final TextView tvHora;

  @NonNull
  public final TextView tvInfNumero;

  @NonNull
  public final TextView tvMaxNumero;

  @NonNull
  public final TextView tvMedNumero;

  @NonNull
  public final TextView tvMinNumero;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvPlaca;

  @NonNull
  public final TextView tvSupNumero;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fab1, @NonNull FloatingActionButton fab2,
      @NonNull FloatingActionButton fab3, @NonNull FloatingActionButton fab4,
      @NonNull FloatingActionButton fab5, @Nullable Guideline guideline,
      @Nullable Guideline guideline3, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout infoLayout, @NonNull LinearLayout linearLayout, @NonNull MapView map,
      @NonNull ScrollView scrollView2, @Nullable ConstraintLayout signalLayout,
      @NonNull TextView tvDetalles, @NonNull TextView tvHora, @NonNull TextView tvInfNumero,
      @NonNull TextView tvMaxNumero, @NonNull TextView tvMedNumero, @NonNull TextView tvMinNumero,
      @NonNull TextView tvNumero, @NonNull TextView tvPlaca, @NonNull TextView tvSupNumero) {
    this.rootView = rootView;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fab4 = fab4;
    this.fab5 = fab5;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.imageView3 = imageView3;
    this.infoLayout = infoLayout;
    this.linearLayout = linearLayout;
    this.map = map;
    this.scrollView2 = scrollView2;
    this.signalLayout = signalLayout;
    this.tvDetalles = tvDetalles;
    this.tvHora = tvHora;
    this.tvInfNumero = tvInfNumero;
    this.tvMaxNumero = tvMaxNumero;
    this.tvMedNumero = tvMedNumero;
    this.tvMinNumero = tvMinNumero;
    this.tvNumero = tvNumero;
    this.tvPlaca = tvPlaca;
    this.tvSupNumero = tvSupNumero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if fab through fab5 all exist but imageView3 is missing, the block breaks with id =
    // R.id.imageView3 and no later view is searched.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab4;
      FloatingActionButton fab4 = ViewBindings.findChildViewById(rootView, id);
      if (fab4 == null) {
        break missingId;
      }

      id = R.id.fab5;
      FloatingActionButton fab5 = ViewBindings.findChildViewById(rootView, id);
      if (fab5 == null) {
        break missingId;
      }

      // Not required; may be null.
      id = R.id.guideline;
      // No break follows this lookup. The next required lookup replaces id before any break can
      // happen, so a missing guideline is never the id named in the exception.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      // Not required; may be null.
      id = R.id.guideline3;
      // Same as guideline: a null result is kept and binding goes on.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Not required; may be null.
      id = R.id.signal_layout;
      // A null here does not stop binding, and the tvDetalles lookup replaces id right after.
      ConstraintLayout signalLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDetalles;
      TextView tvDetalles = ViewBindings.findChildViewById(rootView, id);
      if (tvDetalles == null) {
        break missingId;
      }

      id = R.id.tvHora;
      TextView tvHora = ViewBindings.findChildViewById(rootView, id);
      if (tvHora == null) {
        break missingId;
      }

      id = R.id.tvInfNumero;
      TextView tvInfNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvInfNumero == null) {
        break missingId;
      }

      id = R.id.tvMaxNumero;
      TextView tvMaxNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumero == null) {
        break missingId;
      }

      id = R.id.tvMedNumero;
      TextView tvMedNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvMedNumero == null) {
        break missingId;
      }

      id = R.id.tvMinNumero;
      TextView tvMinNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvMinNumero == null) {
        break missingId;
      }

      id = R.id.tvNumero;
      TextView tvNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumero == null) {
        break missingId;
      }

      id = R.id.tvPlaca;
      TextView tvPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaca == null) {
        break missingId;
      }

      id = R.id.tvSupNumero;
      TextView tvSupNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvSupNumero == null) {
        break missingId;
      }

      // The three optional views are passed as found, null or not; every other argument is
      // non-null by this point.
      return new FragmentMapBinding((ConstraintLayout) rootView, fab, fab1, fab2, fab3, fab4, fab5,
          guideline, guideline3, imageView3, infoLayout, linearLayout, map, scrollView2,
          signalLayout, tvDetalles, tvHora, tvInfNumero, tvMaxNumero, tvMedNumero, tvMinNumero,
          tvNumero, tvPlaca, tvSupNumero);
    }
    // Only reached by a break, so id names the first required view, in lookup order, that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
