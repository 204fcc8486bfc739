/*
 * Gives typed access to the views of the activity_init layout, so callers need no id lookups of
 * their own. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * each required child by id, in field order, and either returns a binding holding all of them or
 * throws naming the first id it could not find. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityInitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ConstraintLayout layoutEula;

  @NonNull
  public final ConstraintLayout layoutWait;

  /**
   * Not a separate child: bind fills it by casting rootView, so it is identical to the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final MaterialTextView tvAsaBus;

  @NonNull
  public final MaterialTextView tvAsaBus2;

  @NonNull
  public final MaterialTextView tvThankU;

  @NonNull
  public final MaterialTextView tvWelcome;

  @NonNull
  public final MaterialTextView tvWelcome2;

  /**
   * Only bind calls this, after its null checks have passed for every argument.
   */
  private ActivityInitBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull MaterialButton button2, @NonNull ConstraintLayout layoutEula,
      @NonNull ConstraintLayout layoutWait, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar3, @NonNull MaterialTextView tvAsaBus,
      @NonNull MaterialTextView tvAsaBus2, @NonNull MaterialTextView tvThankU,
      @NonNull MaterialTextView tvWelcome, @NonNull MaterialTextView tvWelcome2) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.layoutEula = layoutEula;
    this.layoutWait = layoutWait;
    this.main = main;
    this.progressBar3 = progressBar3;
    this.tvAsaBus = tvAsaBus;
    this.tvAsaBus2 = tvAsaBus2;
    this.tvThankU = tvThankU;
    this.tvWelcome = tvWelcome;
    this.tvWelcome2 = tvWelcome2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it; false is passed whatever
    // attachToParent says, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each required lookup sets id before searching and breaks out on null, so the block ends
    // holding the first missing id; e.g. with button present but button2 absent it exits with id =
    // R.id.button2, and later views are never searched.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.layout_eula;
      ConstraintLayout layoutEula = ViewBindings.findChildViewById(rootView, id);
      if (layoutEula == null) {
        break missingId;
      }

      id = R.id.layout_wait;
      ConstraintLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root is taken by cast; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tvAsaBus;
      MaterialTextView tvAsaBus = ViewBindings.findChildViewById(rootView, id);
      if (tvAsaBus == null) {
        break missingId;
      }

      id = R.id.tvAsaBus2;
      MaterialTextView tvAsaBus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsaBus2 == null) {
        break missingId;
      }

      id = R.id.tvThankU;
      MaterialTextView tvThankU = ViewBindings.findChildViewById(rootView, id);
      if (tvThankU == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      MaterialTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcome2;
      MaterialTextView tvWelcome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome2 == null) {
        break missingId;
      }

      return new ActivityInitBinding((ConstraintLayout) rootView, button, button2, layoutEula,
          layoutWait, main, progressBar3, tvAsaBus, tvAsaBus2, tvThankU, tvWelcome, tvWelcome2);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
