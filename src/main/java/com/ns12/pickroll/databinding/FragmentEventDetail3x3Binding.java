/*
 * Wraps the event detail layout, a ConstraintLayout root holding an app bar, a tab strip and a
 * ViewPager, in an object with one typed field per view. Callers either go through inflate, which
 * always ends in bind, or call bind on a view they already hold. bind fails fast if any of the
 * three child views is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class FragmentEventDetail3x3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers get the same ConstraintLayout that bind
   * cast from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabsEvento3x3;

  @NonNull
  public final ViewPager viewpagerEvent3x3;

  private FragmentEventDetail3x3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabsEvento3x3,
      @NonNull ViewPager viewpagerEvent3x3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabsEvento3x3 = tabsEvento3x3;
    this.viewpagerEvent3x3 = viewpagerEvent3x3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetail3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetail3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so a given
    // parent only supplies layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_detail_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetail3x3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves the
    // id of the first missing view for the error message below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabs_evento_3x3;
      TabLayout tabsEvento3x3 = ViewBindings.findChildViewById(rootView, id);
      if (tabsEvento3x3 == null) {
        break missingId;
      }

      id = R.id.viewpager_event3x3;
      ViewPager viewpagerEvent3x3 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerEvent3x3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEventDetail3x3Binding((ConstraintLayout) rootView, appBarLayout,
          tabsEvento3x3, viewpagerEvent3x3);
    }
    // Reached only through a break. Turning the failed id into its resource name lets the thrown
    // NullPointerException name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
