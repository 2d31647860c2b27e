/*
 * Gives typed, final references to the views of the fragment_choose_team_3x3 layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind searches below that root
 * for each required id in a fixed order and throws at the first one absent, so an instance exists
 * only when all the views were found. The root must be a CoordinatorLayout and is held twice:
 * privately as rootView for getRoot, and publicly as mainView.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class FragmentChooseTeam3x3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imgbBack;

  /**
   * Always the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final RecyclerView rclvTeams;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtvEmptyTeamsList;

  private FragmentChooseTeam3x3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imgbBack,
      @NonNull CoordinatorLayout mainView, @NonNull RecyclerView rclvTeams,
      @NonNull Toolbar toolbar, @NonNull TextView txtvEmptyTeamsList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgbBack = imgbBack;
    this.mainView = mainView;
    this.rclvTeams = rclvTeams;
    this.toolbar = toolbar;
    this.txtvEmptyTeamsList = txtvEmptyTeamsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTeam3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached; the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTeam3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only supplies layout params, and attaching
    // happens through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_team_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTeam3x3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because the child lookup only looks
      // below rootView. A root that is not a CoordinatorLayout throws ClassCastException here, but
      // only after appBarLayout and imgb_back were found.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.rclv_teams;
      RecyclerView rclvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rclvTeams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtv_empty_teams_list;
      TextView txtvEmptyTeamsList = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyTeamsList == null) {
        break missingId;
      }

      return new FragmentChooseTeam3x3Binding((CoordinatorLayout) rootView, appBarLayout, imgbBack,
          mainView, rclvTeams, toolbar, txtvEmptyTeamsList);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if
    // rclv_teams is missing, the message names rclv_teams even though appBarLayout and imgb_back
    // were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
