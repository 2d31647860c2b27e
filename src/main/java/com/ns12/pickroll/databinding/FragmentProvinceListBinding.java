/*
 * Binds the province list layout. inflate creates the tree, and bind collects an AppBarLayout, an
 * ImageButton and a Toolbar by id. bind also stores the CoordinatorLayout root under two names.
 * Lookups stop at the first missing id with a NullPointerException naming it, so every field of a
 * returned binding is non-null.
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

public final class FragmentProvinceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imgbBack;

  /**
   * Same object as rootView. bind assigns it from the root instead of from a lookup.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to obtain a binding is through bind, after each lookup has succeeded.
   */
  private FragmentProvinceListBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params. Attaching, when requested, is done by the
    // addView just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_province_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvinceListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. The
    // imgb_back lookup runs before toolbar, so if both are missing only imgb_back is reported.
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

      // No null check is needed because this reuses the root rather than searching. A root that is
      // not a CoordinatorLayout throws ClassCastException here, after appBarLayout and imgb_back
      // were already found.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView behind getRoot and once as the
      // public mainView.
      return new FragmentProvinceListBinding((CoordinatorLayout) rootView, appBarLayout, imgbBack,
          mainView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
