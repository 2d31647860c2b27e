/*
 * Binds the team profile chooser layout, a CoordinatorLayout root holding an app bar, a toolbar, a
 * back image button and two buttons. Both inflate overloads funnel into bind. bind looks up each
 * child by id in a fixed order and either builds the holder or throws, naming the first absent
 * view. The root itself is exposed twice, through getRoot and as mainView.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class FragmentFip3x3TeamProfileChooserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btn3x3Profile;

  @NonNull
  public final Button btn3x3TeamManagement;

  @NonNull
  public final ImageButton imgbBack;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFip3x3TeamProfileChooserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btn3x3Profile,
      @NonNull Button btn3x3TeamManagement, @NonNull ImageButton imgbBack,
      @NonNull CoordinatorLayout mainView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btn3x3Profile = btn3x3Profile;
    this.btn3x3TeamManagement = btn3x3TeamManagement;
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
  public static FragmentFip3x3TeamProfileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFip3x3TeamProfileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fip3x3_team_profile_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFip3x3TeamProfileChooserBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that was not found, for the exception
    // message after it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_3x3_profile;
      Button btn3x3Profile = ViewBindings.findChildViewById(rootView, id);
      if (btn3x3Profile == null) {
        break missingId;
      }

      id = R.id.btn_3x3_team_management;
      Button btn3x3TeamManagement = ViewBindings.findChildViewById(rootView, id);
      if (btn3x3TeamManagement == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      // Not looked up by id: the root view is used directly, so it gets no missing-view check, and
      // the cast throws if the root is not a CoordinatorLayout.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFip3x3TeamProfileChooserBinding((CoordinatorLayout) rootView, appBarLayout,
          btn3x3Profile, btn3x3TeamManagement, imgbBack, mainView, toolbar);
    }
    // Converts the failing numeric id to its resource name so the NullPointerException identifies
    // the view. For example, a layout without the toolbar id ends here with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
