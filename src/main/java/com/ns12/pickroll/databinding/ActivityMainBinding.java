/*
 * Wraps activity_main by looking up its required views once in bind. It then exposes them as final
 * fields. Both inflate overloads route through bind, so every path checks that the views are
 * present. A layout that lacks one of them fails at bind time, not later at its first use.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ns12.pickroll.R;

/**
 * View binding for activity_main, shared by MainActivity and LoginProfileActivity. The
 * NavHostFragment `container` is a fragment tag, found through the FragmentManager, so it has no
 * field here.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are set only in the constructor, and bind always passes non-null views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind() always gets the layout root; a true
    // flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id is declared outside the labelled block so that its last value is still in scope after
    // a break.
    int id;
    // Each lookup sets id first, so a break reports the first required view that is missing.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup searches the root's descendants, so the id must belong to a child view and not
      // to the root itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, navigation);
    }
    // The id is turned into its full resource name for the message. A missing navigation view, for
    // example, produces a message that ends in "id/navigation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
