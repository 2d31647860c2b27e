/*
 * Holds typed references to the views of the premium ranking list layout, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called directly on an existing root. It resolves eleven required
 * descendants by id and hands them, with the CoordinatorLayout root, to the private constructor.
 * Every field is final and set once, so a binding always points at the single tree it was built
 * from.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class FragmentPremiumRankingListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and exposed only through getRoot, whose return type
   * narrows the ViewBinding contract to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutPremiumRankingList;

  @NonNull
  public final AppCompatButton btnGoPremium;

  @NonNull
  public final FrameLayout frmlySelfPositionWrapper;

  @NonNull
  public final LinearLayout lnlyBottomContent;

  /**
   * Found as a descendant through the main_view lookup, so this is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView rcvRanking3x3;

  @NonNull
  public final SwipeRefreshLayout swptrfsh;

  @NonNull
  public final TabLayout tabsPremiumSeason;

  @NonNull
  public final Toolbar toolbarRanking;

  @NonNull
  public final TextView txtvEmptyRanking;

  @NonNull
  public final TextView txtvInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private FragmentPremiumRankingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutPremiumRankingList, @NonNull AppCompatButton btnGoPremium,
      @NonNull FrameLayout frmlySelfPositionWrapper, @NonNull LinearLayout lnlyBottomContent,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView rcvRanking3x3,
      @NonNull SwipeRefreshLayout swptrfsh, @NonNull TabLayout tabsPremiumSeason,
      @NonNull Toolbar toolbarRanking, @NonNull TextView txtvEmptyRanking,
      @NonNull TextView txtvInfo) {
    this.rootView = rootView;
    this.appBarLayoutPremiumRankingList = appBarLayoutPremiumRankingList;
    this.btnGoPremium = btnGoPremium;
    this.frmlySelfPositionWrapper = frmlySelfPositionWrapper;
    this.lnlyBottomContent = lnlyBottomContent;
    this.mainView = mainView;
    this.rcvRanking3x3 = rcvRanking3x3;
    this.swptrfsh = swptrfsh;
    this.tabsPremiumSeason = tabsPremiumSeason;
    this.toolbarRanking = toolbarRanking;
    this.txtvEmptyRanking = txtvEmptyRanking;
    this.txtvInfo = txtvInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false lets the inflater build layout params suited
    // to that parent without adding the view. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_premium_ranking_list, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a caller that wants
    // attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumRankingListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // break leaves this labeled block and falls through to the throw after it, while reaching the
    // return skips the throw. Lookups run in field-name order. If both btn_go_premium and
    // txtv_info are missing, id still holds btn_go_premium when the first break fires, so that is
    // the id reported.
    missingId: {
      id = R.id.appBarLayoutPremiumRankingList;
      // findChildViewById searches the root's descendants and never matches the root itself. A
      // view whose class differs from the declared type fails with ClassCastException at this
      // assignment.
      AppBarLayout appBarLayoutPremiumRankingList = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutPremiumRankingList == null) {
        break missingId;
      }

      id = R.id.btn_go_premium;
      AppCompatButton btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.frmly_self_position_wrapper;
      FrameLayout frmlySelfPositionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frmlySelfPositionWrapper == null) {
        break missingId;
      }

      id = R.id.lnly_bottom_content;
      LinearLayout lnlyBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBottomContent == null) {
        break missingId;
      }

      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rcv_ranking_3x3;
      RecyclerView rcvRanking3x3 = ViewBindings.findChildViewById(rootView, id);
      if (rcvRanking3x3 == null) {
        break missingId;
      }

      id = R.id.swptrfsh;
      SwipeRefreshLayout swptrfsh = ViewBindings.findChildViewById(rootView, id);
      if (swptrfsh == null) {
        break missingId;
      }

      id = R.id.tabs_premium_season;
      TabLayout tabsPremiumSeason = ViewBindings.findChildViewById(rootView, id);
      if (tabsPremiumSeason == null) {
        break missingId;
      }

      id = R.id.toolbarRanking;
      Toolbar toolbarRanking = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRanking == null) {
        break missingId;
      }

      id = R.id.txtv_empty_ranking;
      TextView txtvEmptyRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyRanking == null) {
        break missingId;
      }

      id = R.id.txtv_info;
      TextView txtvInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtvInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a CoordinatorLayout. Any other root
      // type fails here with ClassCastException, after all lookups have succeeded.
      return new FragmentPremiumRankingListBinding((CoordinatorLayout) rootView,
          appBarLayoutPremiumRankingList, btnGoPremium, frmlySelfPositionWrapper, lnlyBottomContent,
          mainView, rcvRanking3x3, swptrfsh, tabsPremiumSeason, toolbarRanking, txtvEmptyRanking,
          txtvInfo);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
