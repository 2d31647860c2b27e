/*
 * Binds the fragment_premium_prize_list layout, whose root is a NestedScrollView, to a
 * ConstraintLayout, a TabLayout and a ViewPager2 found by id below it. The inflate methods inflate
 * the layout and pass its root to bind. bind checks each id in turn and throws, naming the first
 * one missing; the private constructor runs only when all three are found, so every field is
 * non-null.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class FragmentPremiumPrizeListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike the pairing binding, mainView here is a child looked up by id below the scroll view,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TabLayout tabsPrizeList;

  @NonNull
  public final ViewPager2 vpagerPrizeList;

  private FragmentPremiumPrizeListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout mainView, @NonNull TabLayout tabsPrizeList,
      @NonNull ViewPager2 vpagerPrizeList) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tabsPrizeList = tabsPrizeList;
    this.vpagerPrizeList = vpagerPrizeList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the scroll view root and not parent; attaching is done
    // by the next lines only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_premium_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumPrizeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tabs_prize_list;
      TabLayout tabsPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (tabsPrizeList == null) {
        break missingId;
      }

      id = R.id.vpager_prize_list;
      ViewPager2 vpagerPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (vpagerPrizeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, and it is
      // reached only after all three lookups succeed.
      return new FragmentPremiumPrizeListBinding((NestedScrollView) rootView, mainView,
          tabsPrizeList, vpagerPrizeList);
    }
    // Reached only through a break, with id holding the last id tried. For example, if main_view
    // was found but tabs_prize_list was not, the message names tabs_prize_list, and
    // vpager_prize_list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
