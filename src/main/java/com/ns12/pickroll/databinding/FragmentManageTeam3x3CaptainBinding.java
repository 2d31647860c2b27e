/*
 * Gives typed, final references to the views of the fragment_manage_team_3x3_captain layout, so
 * callers never look views up by ID themselves. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each required child by resource ID in a fixed order and stops at
 * the first one that is absent, throwing with that ID's resource name. When every lookup succeeds,
 * it builds the holder through the private constructor. The root must be a CoordinatorLayout, and
 * that one object is kept both as the private root returned by getRoot and as the public mainView
 * field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.ns12.pickroll.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so each field is assigned once and none is null once the
 * constructor has run.
 */
public final class FragmentManageTeam3x3CaptainBinding implements ViewBinding {
  /**
   * Same object as mainView; kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnUpdateTeamData;

  @NonNull
  public final ChipGroup chpgrpTournaments;

  @NonNull
  public final CardView crdvTeamData;

  @NonNull
  public final CardView crdvTeammateContainer;

  @NonNull
  public final CardView crdvTournamentsContainer;

  @NonNull
  public final AppCompatEditText edtxTeamName;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final AppCompatImageButton imgbtnDeleteTeam;

  @NonNull
  public final CircleImageView imgvTeamLogo;

  /**
   * Not found by ID like the other fields: bind casts the root view itself into this field, so it
   * can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final RecyclerView rclvTeammates;

  @NonNull
  public final AppCompatImageButton saveTeam;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtvEmptyTeammates;

  @NonNull
  public final TextView txtvEmptyTournaments;

  @NonNull
  public final TextView txtvTasks;

  /**
   * Called only from bind, and only after every lookup has succeeded. Several parameters share a
   * type (four TextViews, three CardViews, two AppCompatImageButtons, two CoordinatorLayouts), so
   * swapping two of them in the call would still compile and would silently bind the wrong view.
   */
  private FragmentManageTeam3x3CaptainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnUpdateTeamData,
      @NonNull ChipGroup chpgrpTournaments, @NonNull CardView crdvTeamData,
      @NonNull CardView crdvTeammateContainer, @NonNull CardView crdvTournamentsContainer,
      @NonNull AppCompatEditText edtxTeamName, @NonNull ImageButton imgbBack,
      @NonNull AppCompatImageButton imgbtnDeleteTeam, @NonNull CircleImageView imgvTeamLogo,
      @NonNull CoordinatorLayout mainView, @NonNull RecyclerView rclvTeammates,
      @NonNull AppCompatImageButton saveTeam, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtvEmptyTeammates,
      @NonNull TextView txtvEmptyTournaments, @NonNull TextView txtvTasks) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpdateTeamData = btnUpdateTeamData;
    this.chpgrpTournaments = chpgrpTournaments;
    this.crdvTeamData = crdvTeamData;
    this.crdvTeammateContainer = crdvTeammateContainer;
    this.crdvTournamentsContainer = crdvTournamentsContainer;
    this.edtxTeamName = edtxTeamName;
    this.imgbBack = imgbBack;
    this.imgbtnDeleteTeam = imgbtnDeleteTeam;
    this.imgvTeamLogo = imgvTeamLogo;
    this.mainView = mainView;
    this.rclvTeammates = rclvTeammates;
    this.saveTeam = saveTeam;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtvEmptyTeammates = txtvEmptyTeammates;
    this.txtvEmptyTournaments = txtvEmptyTournaments;
    this.txtvTasks = txtvTasks;
  }

  /**
   * Returns the outermost view of the layout, the same instance as mainView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to build LayoutParams from, and the root's
   * layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentManageTeam3x3CaptainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageTeam3x3CaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than parent,
    // while a non-null parent still supplies matching LayoutParams. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_manage_team_3x3_captain, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree of this layout, not only one produced by inflate.
   * rootView must be a CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentManageTeam3x3CaptainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing, and the code after the block reports it. Because the order is fixed, when two
    // views are absent only the earlier one, for example appBarLayout before toolbar, is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_update_team_data;
      AppCompatButton btnUpdateTeamData = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateTeamData == null) {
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

      id = R.id.edtx_team_name;
      AppCompatEditText edtxTeamName = ViewBindings.findChildViewById(rootView, id);
      if (edtxTeamName == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_team;
      AppCompatImageButton imgbtnDeleteTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteTeam == null) {
        break missingId;
      }

      id = R.id.imgv_team_logo;
      CircleImageView imgvTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvTeamLogo == null) {
        break missingId;
      }

      // The root is taken as the main view directly, so there is no search, no null check, and no
      // change to id.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.rclv_teammates;
      RecyclerView rclvTeammates = ViewBindings.findChildViewById(rootView, id);
      if (rclvTeammates == null) {
        break missingId;
      }

      id = R.id.save_team;
      AppCompatImageButton saveTeam = ViewBindings.findChildViewById(rootView, id);
      if (saveTeam == null) {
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

      id = R.id.txtv_tasks;
      TextView txtvTasks = ViewBindings.findChildViewById(rootView, id);
      if (txtvTasks == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is passed twice, once as the
      // private root and once as mainView.
      return new FragmentManageTeam3x3CaptainBinding((CoordinatorLayout) rootView, appBarLayout,
          btnUpdateTeamData, chpgrpTournaments, crdvTeamData, crdvTeammateContainer,
          crdvTournamentsContainer, edtxTeamName, imgbBack, imgbtnDeleteTeam, imgvTeamLogo,
          mainView, rclvTeammates, saveTeam, toolbar, toolbarTitle, txtvEmptyTeammates,
          txtvEmptyTournaments, txtvTasks);
    }
    // getResourceName gives the package:type/entry form, so an absent save button yields the
    // message "Missing required view with ID: com.ns12.pickroll:id/save_team".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view stop at bind time, instead of later
    // when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
