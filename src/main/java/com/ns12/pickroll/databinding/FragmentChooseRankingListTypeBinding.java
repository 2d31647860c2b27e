/*
 * Maps the fragment_choose_ranking_list_type layout onto final fields: an app bar with its own
 * toolbar, a premium button, a TabLayout, a ViewPager2 and a ConstraintLayout child under the
 * CoordinatorLayout root. inflate creates the tree and passes it to bind. bind resolves the six
 * children in order and stops at the first absent one with an exception naming it. Here mainView
 * is a descendant found by id, not the root.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class FragmentChooseRankingListTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnGoPremium;

  /**
   * A descendant with id main_view, distinct from rootView; if main_view is missing, bind fails as
   * it does for any other child.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TabLayout tabsChooseRanking;

  @NonNull
  public final Toolbar toolbarRanking;

  @NonNull
  public final ViewPager2 vpagerChooseRanking;

  private FragmentChooseRankingListTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnGoPremium,
      @NonNull ConstraintLayout mainView, @NonNull TabLayout tabsChooseRanking,
      @NonNull Toolbar toolbarRanking, @NonNull ViewPager2 vpagerChooseRanking) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGoPremium = btnGoPremium;
    this.mainView = mainView;
    this.tabsChooseRanking = tabsChooseRanking;
    this.toolbarRanking = toolbarRanking;
    this.vpagerChooseRanking = vpagerChooseRanking;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseRankingListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is returned detached, and its root ignores its layout_ attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRankingListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_ranking_list_type, parent, false);
    // Only this branch attaches the view; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRankingListTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_go_premium;
      AppCompatButton btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      // Looked up rather than cast from the root, so the id must exist below the root and belong
      // to a ConstraintLayout.
      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tabs_choose_ranking;
      TabLayout tabsChooseRanking = ViewBindings.findChildViewById(rootView, id);
      if (tabsChooseRanking == null) {
        break missingId;
      }

      id = R.id.toolbarRanking;
      Toolbar toolbarRanking = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRanking == null) {
        break missingId;
      }

      id = R.id.vpager_choose_ranking;
      ViewPager2 vpagerChooseRanking = ViewBindings.findChildViewById(rootView, id);
      if (vpagerChooseRanking == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout top element; any other type throws
      // ClassCastException even after all lookups succeed.
      return new FragmentChooseRankingListTypeBinding((CoordinatorLayout) rootView, appBarLayout,
          btnGoPremium, mainView, tabsChooseRanking, toolbarRanking, vpagerChooseRanking);
    }
    // For example, a layout lacking vpager_choose_ranking passes the first five lookups and then
    // throws with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
