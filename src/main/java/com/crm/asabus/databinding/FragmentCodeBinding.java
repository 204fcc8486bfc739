/*
 * Gives typed access to the four required views of the fragment_code layout, under a
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * btnCode, etCode, fabToQrFragment and textView6 in that order and stops at the first absent one.
 * It then throws a NullPointerException naming that view; otherwise it returns a binding holding
 * all four.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCodeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it, so the layout root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final FloatingActionButton fabToQrFragment;

  @NonNull
  public final MaterialTextView textView6;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private FragmentCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnCode,
      @NonNull TextInputEditText etCode, @NonNull FloatingActionButton fabToQrFragment,
      @NonNull MaterialTextView textView6) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.etCode = etCode;
    this.fabToQrFragment = fabToQrFragment;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; attaching happens below, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if btnCode and etCode exist but fabToQrFragment does not, the block exits with id =
    // R.id.fabToQrFragment and textView6 is never searched.
    missingId: {
      id = R.id.btnCode;
      MaterialButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fabToQrFragment;
      FloatingActionButton fabToQrFragment = ViewBindings.findChildViewById(rootView, id);
      if (fabToQrFragment == null) {
        break missingId;
      }

      id = R.id.textView6;
      MaterialTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCodeBinding((CoordinatorLayout) rootView, btnCode, etCode,
          fabToQrFragment, textView6);
    }
    // Only reached by a break, so id names the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
