/*
 * Binds the 3x3 ranking list layout. Its fifteen required descendants are an AppBarLayout, two
 * Chips, a ChipGroup, two Guidelines, an AppCompatImageView, two ConstraintLayouts, a
 * RecyclerView, a Toolbar and four TextViews. inflate builds the tree and delegates to bind. bind
 * checks each id in field-name order and stops at the first missing one with a
 * NullPointerException naming it. A returned binding therefore has every field set, all tied to a
 * single CoordinatorLayout root.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ns12.pickroll.R;

public final class FragmentRanking3x3ListBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is kept private and exposed through getRoot with the
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up from the root rather than through chpgrpRankingFilters, so it is found wherever it
   * sits in the tree, as long as it is a descendant of the root.
   */
  @NonNull
  public final Chip chpFilterFemale;

  @NonNull
  public final Chip chpFilterMale;

  @NonNull
  public final ChipGroup chpgrpRankingFilters;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, yet it is still a required lookup.
   * Removing guide_line_1 or guide_line_2 from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView imgvRanking3x3Logo;

  /**
   * Found by the main_view lookup among descendants, so it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout rankingHeaders;

  @NonNull
  public final RecyclerView rcvRanking3x3;

  @NonNull
  public final Toolbar toolbarRanking;

  @NonNull
  public final TextView txtvEmptyRanking;

  @NonNull
  public final TextView txtvRanking3x3Season;

  @NonNull
  public final TextView txtvRankingHeaderPoints;

  @NonNull
  public final TextView txtvRankingHeaderTeam;

  /**
   * All sixteen views arrive already resolved. The constructor only stores them, and bind is its
   * sole caller.
   */
  private FragmentRanking3x3ListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Chip chpFilterFemale,
      @NonNull Chip chpFilterMale, @NonNull ChipGroup chpgrpRankingFilters,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull AppCompatImageView imgvRanking3x3Logo, @NonNull ConstraintLayout mainView,
      @NonNull ConstraintLayout rankingHeaders, @NonNull RecyclerView rcvRanking3x3,
      @NonNull Toolbar toolbarRanking, @NonNull TextView txtvEmptyRanking,
      @NonNull TextView txtvRanking3x3Season, @NonNull TextView txtvRankingHeaderPoints,
      @NonNull TextView txtvRankingHeaderTeam) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chpFilterFemale = chpFilterFemale;
    this.chpFilterMale = chpFilterMale;
    this.chpgrpRankingFilters = chpgrpRankingFilters;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.imgvRanking3x3Logo = imgvRanking3x3Logo;
    this.mainView = mainView;
    this.rankingHeaders = rankingHeaders;
    this.rcvRanking3x3 = rcvRanking3x3;
    this.toolbarRanking = toolbarRanking;
    this.txtvEmptyRanking = txtvEmptyRanking;
    this.txtvRanking3x3Season = txtvRanking3x3Season;
    this.txtvRankingHeaderPoints = txtvRankingHeaderPoints;
    this.txtvRankingHeaderTeam = txtvRankingHeaderTeam;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRanking3x3ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRanking3x3ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false. Attachment, if asked for,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_3x3_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRanking3x3ListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id still set to the
    // failed lookup. If guide_line_2 and txtv_ranking_header_team are both missing, guide_line_2
    // comes first in the sequence and is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chp_filter_female;
      // The generic lookup infers Chip from the assignment. An element with this id but a class
      // other than Chip throws ClassCastException here instead of returning null.
      Chip chpFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (chpFilterFemale == null) {
        break missingId;
      }

      id = R.id.chp_filter_male;
      Chip chpFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (chpFilterMale == null) {
        break missingId;
      }

      id = R.id.chpgrp_ranking_filters;
      ChipGroup chpgrpRankingFilters = ViewBindings.findChildViewById(rootView, id);
      if (chpgrpRankingFilters == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.imgv_ranking_3x3_logo;
      AppCompatImageView imgvRanking3x3Logo = ViewBindings.findChildViewById(rootView, id);
      if (imgvRanking3x3Logo == null) {
        break missingId;
      }

      id = R.id.main_view;
      // mainView and rankingHeaders are both ConstraintLayouts found by separate ids. Swapping
      // their ids in the layout would still bind, just to the other view.
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.ranking_headers;
      ConstraintLayout rankingHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rankingHeaders == null) {
        break missingId;
      }

      id = R.id.rcv_ranking_3x3;
      RecyclerView rcvRanking3x3 = ViewBindings.findChildViewById(rootView, id);
      if (rcvRanking3x3 == null) {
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

      id = R.id.txtv_ranking_3x3_season;
      TextView txtvRanking3x3Season = ViewBindings.findChildViewById(rootView, id);
      if (txtvRanking3x3Season == null) {
        break missingId;
      }

      id = R.id.txtv_ranking_header_points;
      TextView txtvRankingHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtvRankingHeaderPoints == null) {
        break missingId;
      }

      id = R.id.txtv_ranking_header_team;
      TextView txtvRankingHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvRankingHeaderTeam == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout at the top of the layout. It runs only after
      // all fifteen lookups have succeeded.
      return new FragmentRanking3x3ListBinding((CoordinatorLayout) rootView, appBarLayout,
          chpFilterFemale, chpFilterMale, chpgrpRankingFilters, guideLine1, guideLine2,
          imgvRanking3x3Logo, mainView, rankingHeaders, rcvRanking3x3, toolbarRanking,
          txtvEmptyRanking, txtvRanking3x3Season, txtvRankingHeaderPoints, txtvRankingHeaderTeam);
    }
    // getResourceName yields the package:type/entry form, for example the entry chp_filter_male
    // when that chip is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
