/*
 * Wraps the views of the viewholder_ranking_3x3 layout, whose root is a CardView, in one object
 * with a typed field per view. Callers either inflate the layout through inflate, which then calls
 * bind, or pass an already built view straight to bind. bind fetches each required child by id in
 * a fixed order and builds the object through the private constructor only when all six are found.
 * Otherwise it throws, naming the first id that was absent. Fields are final, so a binding always
 * points at the views it was created with.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Classe usata per il binding della cella della lista dei ranking Standard di 3x3
 */
public final class ViewholderRanking3x3Binding implements ViewBinding {
  /**
   * Top of the layout tree; returned by getRoot and handed in already cast by bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, because bind uses the root itself for it
   * rather than searching the children.
   */
  @NonNull
  public final CardView crdvRanking3x3;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final CircleImageView imgvTeamLogo;

  @NonNull
  public final TextView txtvTeamName;

  @NonNull
  public final TextView txtvTeamPoints;

  @NonNull
  public final TextView txtvTeamPosition;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ViewholderRanking3x3Binding(@NonNull CardView rootView, @NonNull CardView crdvRanking3x3,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull CircleImageView imgvTeamLogo, @NonNull TextView txtvTeamName,
      @NonNull TextView txtvTeamPoints, @NonNull TextView txtvTeamPosition) {
    this.rootView = rootView;
    this.crdvRanking3x3 = crdvRanking3x3;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.imgvTeamLogo = imgvTeamLogo;
    this.txtvTeamName = txtvTeamName;
    this.txtvTeamPoints = txtvTeamPoints;
    this.txtvTeamPosition = txtvTeamPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRanking3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRanking3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater and parent only supplies layout
    // parameters, so the returned root is always the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.viewholder_ranking_3x3, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRanking3x3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      // Throws ClassCastException if the given view is not a CardView.
      CardView crdvRanking3x3 = (CardView) rootView;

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

      id = R.id.imgv_team_logo;
      CircleImageView imgvTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvTeamLogo == null) {
        break missingId;
      }

      id = R.id.txtv_team_name;
      TextView txtvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamName == null) {
        break missingId;
      }

      id = R.id.txtv_team_points;
      TextView txtvTeamPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamPoints == null) {
        break missingId;
      }

      id = R.id.txtv_team_position;
      TextView txtvTeamPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamPosition == null) {
        break missingId;
      }

      return new ViewholderRanking3x3Binding((CardView) rootView, crdvRanking3x3, guideLine1,
          guideLine2, imgvTeamLogo, txtvTeamName, txtvTeamPoints, txtvTeamPosition);
    }
    // Example: if txtv_team_points is absent, id equals R.id.txtv_team_points here, and
    // getResourceName yields its full package:type/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
