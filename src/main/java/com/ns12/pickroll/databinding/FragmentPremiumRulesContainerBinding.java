/*
 * Binds the premium rules container layout. inflate creates the view tree, and bind resolves five
 * required descendants by id in alphabetical order. bind stores them, with the CoordinatorLayout
 * root, in final fields. A missing id stops binding with a NullPointerException naming that id, so
 * a returned binding has every field non-null.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class FragmentPremiumRulesContainerBinding implements ViewBinding {
  /**
   * Same object as the inflated root. It is private and returned through getRoot typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgbPremiumSeasons;

  @NonNull
  public final TabLayout tabsPremiumRules;

  @NonNull
  public final Toolbar toolbarRanking;

  @NonNull
  public final ViewPager2 vpagerPremiumRules;

  /**
   * Reachable only through bind, which guarantees all five view arguments were found.
   */
  private FragmentPremiumRulesContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView imgbPremiumSeasons,
      @NonNull TabLayout tabsPremiumRules, @NonNull Toolbar toolbarRanking,
      @NonNull ViewPager2 vpagerPremiumRules) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgbPremiumSeasons = imgbPremiumSeasons;
    this.tabsPremiumRules = tabsPremiumRules;
    this.toolbarRanking = toolbarRanking;
    this.vpagerPremiumRules = vpagerPremiumRules;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumRulesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumRulesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false here. The explicit addView below
    // performs the attach when it is requested.
    View root = inflater.inflate(R.layout.fragment_premium_rules_container, parent, false);
    // Requesting attachment requires a non-null parent; with a null parent, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumRulesContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup. If imgb_premium_seasons is absent, id still holds that
    // value when the break fires, and the thrown message reports it rather than a later id. A
    // ViewPager2 or TabLayout of the wrong class fails on assignment with ClassCastException.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgb_premium_seasons;
      AppCompatImageView imgbPremiumSeasons = ViewBindings.findChildViewById(rootView, id);
      if (imgbPremiumSeasons == null) {
        break missingId;
      }

      id = R.id.tabs_premium_rules;
      TabLayout tabsPremiumRules = ViewBindings.findChildViewById(rootView, id);
      if (tabsPremiumRules == null) {
        break missingId;
      }

      id = R.id.toolbarRanking;
      Toolbar toolbarRanking = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRanking == null) {
        break missingId;
      }

      id = R.id.vpager_premium_rules;
      ViewPager2 vpagerPremiumRules = ViewBindings.findChildViewById(rootView, id);
      if (vpagerPremiumRules == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a CoordinatorLayout. Any other root
      // type throws ClassCastException here.
      return new FragmentPremiumRulesContainerBinding((CoordinatorLayout) rootView, appBarLayout,
          imgbPremiumSeasons, tabsPremiumRules, toolbarRanking, vpagerPremiumRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
