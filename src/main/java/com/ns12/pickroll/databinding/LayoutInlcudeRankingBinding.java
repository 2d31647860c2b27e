/*
 * Binds the layout_inlcude_ranking layout, a FrameLayout root holding a ConstraintLayout content
 * area, a LinearLayout ranking container, an empty-state text and two header texts. inflate builds
 * the tree unattached unless asked, then calls bind. bind checks the five ids in a fixed order,
 * frmly_content_ranking first and txtv_header_team last. The first id it cannot find ends the
 * checks and is reported in a NullPointerException, so a returned holder has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class LayoutInlcudeRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout frmlyContentRanking;

  /**
   * LinearLayout that rows are placed into; it is exposed here only as a view, and this holder
   * adds nothing to it.
   */
  @NonNull
  public final LinearLayout rankingContainer;

  @NonNull
  public final TextView txtvEmptyRanking;

  @NonNull
  public final TextView txtvHeaderPoints;

  @NonNull
  public final TextView txtvHeaderTeam;

  private LayoutInlcudeRankingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout frmlyContentRanking, @NonNull LinearLayout rankingContainer,
      @NonNull TextView txtvEmptyRanking, @NonNull TextView txtvHeaderPoints,
      @NonNull TextView txtvHeaderTeam) {
    this.rootView = rootView;
    this.frmlyContentRanking = frmlyContentRanking;
    this.rankingContainer = rankingContainer;
    this.txtvEmptyRanking = txtvEmptyRanking;
    this.txtvHeaderPoints = txtvHeaderPoints;
    this.txtvHeaderTeam = txtvHeaderTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInlcudeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInlcudeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that the returned root is the inflated layout.
    // Attaching happens separately, and only when attachToParent is true; a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.layout_inlcude_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInlcudeRankingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set, so only the first missing id
    // is reported. If ranking_container is absent, the three text views after it are never
    // searched.
    missingId: {
      id = R.id.frmly_content_ranking;
      ConstraintLayout frmlyContentRanking = ViewBindings.findChildViewById(rootView, id);
      if (frmlyContentRanking == null) {
        break missingId;
      }

      id = R.id.ranking_container;
      LinearLayout rankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingContainer == null) {
        break missingId;
      }

      id = R.id.txtv_empty_ranking;
      TextView txtvEmptyRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyRanking == null) {
        break missingId;
      }

      id = R.id.txtv_header_points;
      TextView txtvHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeaderPoints == null) {
        break missingId;
      }

      id = R.id.txtv_header_team;
      TextView txtvHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeaderTeam == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; getRoot then returns it with that
      // type.
      return new LayoutInlcudeRankingBinding((FrameLayout) rootView, frmlyContentRanking,
          rankingContainer, txtvEmptyRanking, txtvHeaderPoints, txtvHeaderTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
