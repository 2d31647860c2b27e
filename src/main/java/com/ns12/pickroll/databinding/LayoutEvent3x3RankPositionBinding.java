/*
 * Holds typed references to the two text views of the layout_event_3x3_rank_position layout, a row
 * showing a team and its points under a ConstraintLayout root. The inflate overloads build the
 * view tree and hand its root to bind, which looks up each child by id and builds the holder. The
 * first id that is not found makes bind throw, so a holder never has a null field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class LayoutEvent3x3RankPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtvPoints;

  @NonNull
  public final TextView txtvTeam;

  private LayoutEvent3x3RankPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtvPoints, @NonNull TextView txtvTeam) {
    this.rootView = rootView;
    this.txtvPoints = txtvPoints;
    this.txtvTeam = txtvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvent3x3RankPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvent3x3RankPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params to the root, and attaching is left to the
    // check below. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_event_3x3_rank_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvent3x3RankPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed. For example, if txtv_points is absent, txtv_team is never looked up and the message
    // names txtv_points.
    missingId: {
      id = R.id.txtv_points;
      TextView txtvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtvPoints == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEvent3x3RankPositionBinding((ConstraintLayout) rootView, txtvPoints,
          txtvTeam);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
