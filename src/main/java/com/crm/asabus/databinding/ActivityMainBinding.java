/*
 * Gives typed access to the activity_main layout, whose root is a DrawerLayout. inflate builds the
 * tree and hands its root to bind. bind looks up each required child in turn and wraps the
 * app_bar_main view in its own ToolbarMainBinding. It throws naming the first missing id.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding built from the app_bar_main view; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarMainBinding appBarMain;

  @NonNull
  public final Chip chipCode;

  /**
   * Same object as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvPlate;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ToolbarMainBinding appBarMain, @NonNull Chip chipCode,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.chipCode = chipCode;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id tracks the lookup in progress, so the code after the block can name whichever required
    // view was missing first.
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The app bar is bound as soon as its view is found, before chipCode and the rest are
      // searched.
      ToolbarMainBinding binding_appBarMain = ToolbarMainBinding.bind(appBarMain);

      id = R.id.chipCode;
      Chip chipCode = ViewBindings.findChildViewById(rootView, id);
      if (chipCode == null) {
        break missingId;
      }

      // The root is the drawer itself and is taken by cast, since the child search covers only
      // descendants; a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, chipCode,
          drawerLayout, navView, tvPlate);
    }
    // Runs only after a break; e.g. a missing nav_view leaves id = R.id.nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
