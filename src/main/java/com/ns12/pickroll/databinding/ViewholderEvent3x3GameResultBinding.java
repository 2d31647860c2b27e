/*
 * Provides typed access to the three TextViews of the viewholder_event_3x3_game_result layout, a
 * ConstraintLayout row. inflate always produces an unattached view first and then calls bind. bind
 * must find txtv_game_score, txtv_team1 and txtv_team2 under the root before it constructs the
 * binding.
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

public final class ViewholderEvent3x3GameResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtvGameScore;

  @NonNull
  public final TextView txtvTeam1;

  @NonNull
  public final TextView txtvTeam2;

  private ViewholderEvent3x3GameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtvGameScore, @NonNull TextView txtvTeam1, @NonNull TextView txtvTeam2) {
    this.rootView = rootView;
    this.txtvGameScore = txtvGameScore;
    this.txtvTeam1 = txtvTeam1;
    this.txtvTeam2 = txtvTeam2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEvent3x3GameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEvent3x3GameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned root is the
    // layout's own view, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.viewholder_event_3x3_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEvent3x3GameResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // id holds the last id tried, so the message below names exactly the view that was not
      // found.
      id = R.id.txtv_game_score;
      TextView txtvGameScore = ViewBindings.findChildViewById(rootView, id);
      if (txtvGameScore == null) {
        break missingId;
      }

      id = R.id.txtv_team1;
      TextView txtvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam1 == null) {
        break missingId;
      }

      id = R.id.txtv_team2;
      TextView txtvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ViewholderEvent3x3GameResultBinding((ConstraintLayout) rootView, txtvGameScore,
          txtvTeam1, txtvTeam2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without txtv_team2 passes the first two lookups and reports that id's
    // resource name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
