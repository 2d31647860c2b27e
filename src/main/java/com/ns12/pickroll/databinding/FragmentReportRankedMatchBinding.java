/*
 * Holds typed references to the views of the fragment_report_ranked_match layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up twenty-eight
 * children by id in a fixed order and wraps the two team evaluation includes in
 * RankedMatchTeamPlayersEvaluationLayoutBinding objects. It then passes everything to the private
 * constructor. A returned instance therefore has every field set, while a layout lacking any of
 * these ids makes bind throw instead.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class FragmentReportRankedMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnSendMatchReport;

  @NonNull
  public final ConstraintLayout cstrlyReportSent;

  @NonNull
  public final TextView editText;

  @NonNull
  public final RelativeLayout frmlyHomeButtonContainer;

  @NonNull
  public final RelativeLayout frmlyReportButtonContainer;

  @NonNull
  public final AppCompatImageView imageOrario;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final AppCompatImageView imgvGameDate;

  @NonNull
  public final AppCompatImageView imgvRankedMatchStructureType;

  /**
   * Binding for the first team's included layout. It shares a binding class with
   * lytTeamBEvaluation, but the two are built from different root views found under different ids,
   * so each refers to its own included subtree.
   */
  @NonNull
  public final RankedMatchTeamPlayersEvaluationLayoutBinding lytTeamAEvaluation;

  @NonNull
  public final RankedMatchTeamPlayersEvaluationLayoutBinding lytTeamBEvaluation;

  @NonNull
  public final NestedScrollView nstsclvReportContent;

  @NonNull
  public final RadioGroup radiogrpWinningTeam;

  /**
   * The two winner buttons are found by their own ids, not through radiogrpWinningTeam; bind does
   * not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rdbtWinnerTeamA;

  @NonNull
  public final RadioButton rdbtWinnerTeamB;

  @NonNull
  public final TabLayout tabsWinningTeam;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Toolbar toolbarEditRankedMatch;

  @NonNull
  public final TextView txtvRankedMatchDate;

  @NonNull
  public final TextView txtvRankedMatchStructureName;

  @NonNull
  public final TextView txtvRankedMatchTime;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvWinningTeam;

  /**
   * view0, view1 and view2 are typed as plain View, so bind accepts a view of any class under
   * those ids, and only View members are reachable without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so instances come only from bind, which passes no null argument.
   * Argument order must match the call in bind: many neighbouring parameters share a type, such as
   * the seven TextViews, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentReportRankedMatchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnHome,
      @NonNull Button btnSendMatchReport, @NonNull ConstraintLayout cstrlyReportSent,
      @NonNull TextView editText, @NonNull RelativeLayout frmlyHomeButtonContainer,
      @NonNull RelativeLayout frmlyReportButtonContainer, @NonNull AppCompatImageView imageOrario,
      @NonNull ImageButton imgbBack, @NonNull AppCompatImageView imgvGameDate,
      @NonNull AppCompatImageView imgvRankedMatchStructureType,
      @NonNull RankedMatchTeamPlayersEvaluationLayoutBinding lytTeamAEvaluation,
      @NonNull RankedMatchTeamPlayersEvaluationLayoutBinding lytTeamBEvaluation,
      @NonNull NestedScrollView nstsclvReportContent, @NonNull RadioGroup radiogrpWinningTeam,
      @NonNull RadioButton rdbtWinnerTeamA, @NonNull RadioButton rdbtWinnerTeamB,
      @NonNull TabLayout tabsWinningTeam, @NonNull TextView textView14,
      @NonNull Toolbar toolbarEditRankedMatch, @NonNull TextView txtvRankedMatchDate,
      @NonNull TextView txtvRankedMatchStructureName, @NonNull TextView txtvRankedMatchTime,
      @NonNull TextView txtvTitle, @NonNull TextView txtvWinningTeam, @NonNull View view0,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnHome = btnHome;
    this.btnSendMatchReport = btnSendMatchReport;
    this.cstrlyReportSent = cstrlyReportSent;
    this.editText = editText;
    this.frmlyHomeButtonContainer = frmlyHomeButtonContainer;
    this.frmlyReportButtonContainer = frmlyReportButtonContainer;
    this.imageOrario = imageOrario;
    this.imgbBack = imgbBack;
    this.imgvGameDate = imgvGameDate;
    this.imgvRankedMatchStructureType = imgvRankedMatchStructureType;
    this.lytTeamAEvaluation = lytTeamAEvaluation;
    this.lytTeamBEvaluation = lytTeamBEvaluation;
    this.nstsclvReportContent = nstsclvReportContent;
    this.radiogrpWinningTeam = radiogrpWinningTeam;
    this.rdbtWinnerTeamA = rdbtWinnerTeamA;
    this.rdbtWinnerTeamB = rdbtWinnerTeamB;
    this.tabsWinningTeam = tabsWinningTeam;
    this.textView14 = textView14;
    this.toolbarEditRankedMatch = toolbarEditRankedMatch;
    this.txtvRankedMatchDate = txtvRankedMatchDate;
    this.txtvRankedMatchStructureName = txtvRankedMatchStructureName;
    this.txtvRankedMatchTime = txtvRankedMatchTime;
    this.txtvTitle = txtvTitle;
    this.txtvWinningTeam = txtvWinningTeam;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportRankedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to derive layout params from, so layout attributes
    // on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportRankedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_report_ranked_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportRankedMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view in this order. If both btn_home and view_2 are absent, only btn_home is reported,
    // because lookups stop at the first failure.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns a generic type, so this assignment casts. A view under this id
      // of a different class throws ClassCastException here rather than producing null and the
      // missing-id message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_send_match_report;
      Button btnSendMatchReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMatchReport == null) {
        break missingId;
      }

      id = R.id.cstrly_report_sent;
      ConstraintLayout cstrlyReportSent = ViewBindings.findChildViewById(rootView, id);
      if (cstrlyReportSent == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frmly_home_button_container;
      RelativeLayout frmlyHomeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlyHomeButtonContainer == null) {
        break missingId;
      }

      id = R.id.frmly_report_button_container;
      RelativeLayout frmlyReportButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlyReportButtonContainer == null) {
        break missingId;
      }

      id = R.id.image_orario;
      AppCompatImageView imageOrario = ViewBindings.findChildViewById(rootView, id);
      if (imageOrario == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      id = R.id.imgv_game_date;
      AppCompatImageView imgvGameDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvGameDate == null) {
        break missingId;
      }

      id = R.id.imgv_ranked_match_structure_type;
      AppCompatImageView imgvRankedMatchStructureType = ViewBindings.findChildViewById(rootView, id);
      if (imgvRankedMatchStructureType == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to the nested binding class. Any checks on
      // that layout's own children happen inside that call, not through this method's missingId
      // path.
      id = R.id.lyt_team_a_evaluation;
      View lytTeamAEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (lytTeamAEvaluation == null) {
        break missingId;
      }
      RankedMatchTeamPlayersEvaluationLayoutBinding binding_lytTeamAEvaluation = RankedMatchTeamPlayersEvaluationLayoutBinding.bind(lytTeamAEvaluation);

      // The same nested binding class is applied to a second include root, giving a second,
      // independent binding object.
      id = R.id.lyt_team_b_evaluation;
      View lytTeamBEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (lytTeamBEvaluation == null) {
        break missingId;
      }
      RankedMatchTeamPlayersEvaluationLayoutBinding binding_lytTeamBEvaluation = RankedMatchTeamPlayersEvaluationLayoutBinding.bind(lytTeamBEvaluation);

      id = R.id.nstsclv_report_content;
      NestedScrollView nstsclvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (nstsclvReportContent == null) {
        break missingId;
      }

      id = R.id.radiogrp_winning_team;
      RadioGroup radiogrpWinningTeam = ViewBindings.findChildViewById(rootView, id);
      if (radiogrpWinningTeam == null) {
        break missingId;
      }

      id = R.id.rdbt_winner_team_a;
      RadioButton rdbtWinnerTeamA = ViewBindings.findChildViewById(rootView, id);
      if (rdbtWinnerTeamA == null) {
        break missingId;
      }

      id = R.id.rdbt_winner_team_b;
      RadioButton rdbtWinnerTeamB = ViewBindings.findChildViewById(rootView, id);
      if (rdbtWinnerTeamB == null) {
        break missingId;
      }

      id = R.id.tabs_winning_team;
      TabLayout tabsWinningTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabsWinningTeam == null) {
        break missingId;
      }

      // Ids here mix naming styles, for example textView14 and toolbarEditRankedMatch next to
      // txtv_title; each must match the layout's id exactly or the lookup returns null.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolbarEditRankedMatch;
      Toolbar toolbarEditRankedMatch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditRankedMatch == null) {
        break missingId;
      }

      id = R.id.txtv_ranked_match_date;
      TextView txtvRankedMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvRankedMatchDate == null) {
        break missingId;
      }

      id = R.id.txtv_ranked_match_structure_name;
      TextView txtvRankedMatchStructureName = ViewBindings.findChildViewById(rootView, id);
      if (txtvRankedMatchStructureName == null) {
        break missingId;
      }

      id = R.id.txtv_ranked_match_time;
      TextView txtvRankedMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvRankedMatchTime == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_winning_team;
      TextView txtvWinningTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvWinningTeam == null) {
        break missingId;
      }

      // Any view class is accepted here because the target type is View, so only absence can stop
      // binding at these last three steps.
      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This line is reached only when all twenty-eight lookups succeeded. The cast of rootView to
      // LinearLayout happens here, so a root of another class throws ClassCastException only after
      // every child was found.
      return new FragmentReportRankedMatchBinding((LinearLayout) rootView, appBarLayout, btnHome,
          btnSendMatchReport, cstrlyReportSent, editText, frmlyHomeButtonContainer,
          frmlyReportButtonContainer, imageOrario, imgbBack, imgvGameDate,
          imgvRankedMatchStructureType, binding_lytTeamAEvaluation, binding_lytTeamBEvaluation,
          nstsclvReportContent, radiogrpWinningTeam, rdbtWinnerTeamA, rdbtWinnerTeamB,
          tabsWinningTeam, textView14, toolbarEditRankedMatch, txtvRankedMatchDate,
          txtvRankedMatchStructureName, txtvRankedMatchTime, txtvTitle, txtvWinningTeam, view0,
          view1, view2);
    }
    // The message uses the full resource name of the first missing view, for example ending in
    // :id/view_2 when all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
