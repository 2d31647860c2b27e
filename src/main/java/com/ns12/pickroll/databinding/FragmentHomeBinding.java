/*
 * Binds the home layout, a ConstraintLayout root with an app bar, a search-players image, a tab
 * strip and a ViewPager, into final typed fields. Both inflate overloads end in bind. bind
 * requires all four children and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imgvSearchPlayers;

  @NonNull
  public final TabLayout tabsHome;

  @NonNull
  public final ViewPager viewpagerHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView imgvSearchPlayers, @NonNull TabLayout tabsHome,
      @NonNull ViewPager viewpagerHome) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgvSearchPlayers = imgvSearchPlayers;
    this.tabsHome = tabsHome;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found.
    // Lookups run in the order app_bar, imgv_search_players, tabs_home, viewpager_home, and only
    // the first absent one is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgv_search_players;
      AppCompatImageView imgvSearchPlayers = ViewBindings.findChildViewById(rootView, id);
      if (imgvSearchPlayers == null) {
        break missingId;
      }

      id = R.id.tabs_home;
      TabLayout tabsHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsHome == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      ViewPager viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBar, imgvSearchPlayers,
          tabsHome, viewpagerHome);
    }
    // Reached only when a lookup failed. The resource name of the stored id makes the exception
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
