/*
 * Gives typed, final references to the views of the fragment_manage_team_3x3_player layout,
 * following the same inflate-then-bind flow as the captain binding. Its layout holds a TextView
 * for the team name, a leave button and a NestedScrollView, and it has no editable name field,
 * delete or save buttons, or txtvTasks. bind checks each required child by resource ID in a fixed
 * order and throws with the first missing ID's resource name. It returns the holder only when
 * every view is present.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.ns12.pickroll.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only by bind, so every public field is set exactly once and none of them is null.
 */
public final class FragmentManageTeam3x3PlayerBinding implements ViewBinding {
  /**
   * Holds the same CoordinatorLayout instance as mainView and is reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnLeaveTeam;

  @NonNull
  public final ChipGroup chpgrpTournaments;

  @NonNull
  public final CardView crdvTeamData;

  @NonNull
  public final CardView crdvTeammateContainer;

  @NonNull
  public final CardView crdvTournamentsContainer;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final CircleImageView imgvTeamLogo;

  /**
   * Comes from casting the root in bind rather than from an ID search, so it is never reported as
   * missing.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rclvTeammates;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtvEmptyTeammates;

  @NonNull
  public final TextView txtvEmptyTournaments;

  @NonNull
  public final TextView txtvTeamName;

  /**
   * Called only from bind, after every lookup has passed. Four TextViews and three CardViews share
   * types here, so an argument placed in the wrong slot would compile and bind the wrong view.
   */
  private FragmentManageTeam3x3PlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnLeaveTeam,
      @NonNull ChipGroup chpgrpTournaments, @NonNull CardView crdvTeamData,
      @NonNull CardView crdvTeammateContainer, @NonNull CardView crdvTournamentsContainer,
      @NonNull ImageButton imgbBack, @NonNull CircleImageView imgvTeamLogo,
      @NonNull CoordinatorLayout mainView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rclvTeammates, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtvEmptyTeammates, @NonNull TextView txtvEmptyTournaments,
      @NonNull TextView txtvTeamName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnLeaveTeam = btnLeaveTeam;
    this.chpgrpTournaments = chpgrpTournaments;
    this.crdvTeamData = crdvTeamData;
    this.crdvTeammateContainer = crdvTeammateContainer;
    this.crdvTournamentsContainer = crdvTournamentsContainer;
    this.imgbBack = imgbBack;
    this.imgvTeamLogo = imgvTeamLogo;
    this.mainView = mainView;
    this.nestedScrollView = nestedScrollView;
    this.rclvTeammates = rclvTeammates;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtvEmptyTeammates = txtvEmptyTeammates;
    this.txtvEmptyTournaments = txtvEmptyTournaments;
    this.txtvTeamName = txtvTeamName;
  }

  /**
   * Returns the whole inflated layout, the same instance as mainView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams derived from a parent, and its layout_
   * attributes are ignored.
   */
  @NonNull
  public static FragmentManageTeam3x3PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageTeam3x3PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; parent, when given,
    // is used only to create its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_manage_team_3x3_player, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout. A root that is not a CoordinatorLayout makes the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentManageTeam3x3PlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out leaves the first missing ID in it for the
    // error path after the block. Any later views are not checked once one is missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_leave_team;
      AppCompatButton btnLeaveTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveTeam == null) {
        break missingId;
      }

      id = R.id.chpgrp_tournaments;
      ChipGroup chpgrpTournaments = ViewBindings.findChildViewById(rootView, id);
      if (chpgrpTournaments == null) {
        break missingId;
      }

      id = R.id.crdv_team_data;
      CardView crdvTeamData = ViewBindings.findChildViewById(rootView, id);
      if (crdvTeamData == null) {
        break missingId;
      }

      id = R.id.crdv_teammate_container;
      CardView crdvTeammateContainer = ViewBindings.findChildViewById(rootView, id);
      if (crdvTeammateContainer == null) {
        break missingId;
      }

      id = R.id.crdv_tournaments_container;
      CardView crdvTournamentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (crdvTournamentsContainer == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      id = R.id.imgv_team_logo;
      CircleImageView imgvTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvTeamLogo == null) {
        break missingId;
      }

      // Placed between the team logo and scroll view lookups without touching id, because the root
      // itself is used and cannot be absent.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rclv_teammates;
      RecyclerView rclvTeammates = ViewBindings.findChildViewById(rootView, id);
      if (rclvTeammates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtv_empty_teammates;
      TextView txtvEmptyTeammates = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyTeammates == null) {
        break missingId;
      }

      id = R.id.txtv_empty_tournaments;
      TextView txtvEmptyTournaments = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyTournaments == null) {
        break missingId;
      }

      id = R.id.txtv_team_name;
      TextView txtvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamName == null) {
        break missingId;
      }

      // Only reached when all fourteen searched views were found; rootView fills both the private
      // root and mainView.
      return new FragmentManageTeam3x3PlayerBinding((CoordinatorLayout) rootView, appBarLayout,
          btnLeaveTeam, chpgrpTournaments, crdvTeamData, crdvTeammateContainer,
          crdvTournamentsContainer, imgbBack, imgvTeamLogo, mainView, nestedScrollView,
          rclvTeammates, toolbar, toolbarTitle, txtvEmptyTeammates, txtvEmptyTournaments,
          txtvTeamName);
    }
    // Turns the numeric ID into its package:type/entry name; a missing leave button, for instance,
    // gives com.ns12.pickroll:id/btn_leave_team.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a mismatch between layout and binding surface immediately at bind, naming the view
    // that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
