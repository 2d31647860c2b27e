/*
 * Wraps the fragment_birth_nation_list layout, whose root is a CoordinatorLayout, and exposes its
 * app bar, back button and toolbar as final fields. The inflate overloads build the view tree and
 * hand it to bind. bind checks each required child in turn and constructs the binding only when
 * all are present; otherwise it throws, naming the first absent id.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class FragmentBirthNationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imgbBack;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBirthNationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imgbBack,
      @NonNull CoordinatorLayout mainView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgbBack = imgbBack;
    this.mainView = mainView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthNationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthNationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately below, so root
    // is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_birth_nation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthNationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      // No lookup or null check here because the root always exists; the cast throws
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBirthNationListBinding((CoordinatorLayout) rootView, appBarLayout,
          imgbBack, mainView, toolbar);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
