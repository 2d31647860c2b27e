/*
 * Holds direct references to the views of the fragment_team_3x3_list layout, whose root is a
 * CoordinatorLayout. inflate creates the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only if all of them are found. The
 * first missing view ends the labeled block and becomes a NullPointerException naming that id. The
 * root is exposed twice, through getRoot() and as mainView.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class FragmentTeam3x3ListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imgbBack;

  /**
   * This is the same object as rootView; bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final RecyclerView rclvTeams;

  @NonNull
  public final SwipeRefreshLayout swptrfsh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtvEmptyTeams;

  private FragmentTeam3x3ListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imgbBack,
      @NonNull CoordinatorLayout mainView, @NonNull RecyclerView rclvTeams,
      @NonNull SwipeRefreshLayout swptrfsh, @NonNull Toolbar toolbar,
      @NonNull TextView txtvEmptyTeams) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgbBack = imgbBack;
    this.mainView = mainView;
    this.rclvTeams = rclvTeams;
    this.swptrfsh = swptrfsh;
    this.toolbar = toolbar;
    this.txtvEmptyTeams = txtvEmptyTeams;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeam3x3ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeam3x3ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and the root is added by hand afterwards. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_team_3x3_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeam3x3ListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The labeled block is left by break at the first missing view, so only a complete set of
    // views reaches the return inside it.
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

      // mainView needs no lookup because it is the root; the cast throws ClassCastException if the
      // root is any other type.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.rclv_teams;
      RecyclerView rclvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rclvTeams == null) {
        break missingId;
      }

      id = R.id.swptrfsh;
      SwipeRefreshLayout swptrfsh = ViewBindings.findChildViewById(rootView, id);
      if (swptrfsh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtv_empty_teams;
      TextView txtvEmptyTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyTeams == null) {
        break missingId;
      }

      return new FragmentTeam3x3ListBinding((CoordinatorLayout) rootView, appBarLayout, imgbBack,
          mainView, rclvTeams, swptrfsh, toolbar, txtvEmptyTeams);
    }
    // For example, if R.id.toolbar is absent, id still holds it when the block is left, so the
    // message names the toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
