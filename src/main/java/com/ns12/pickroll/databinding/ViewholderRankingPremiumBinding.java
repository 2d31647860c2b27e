/*
 * Holds typed references to the views of the viewholder_ranking_premium layout: a CardView with
 * two guidelines, a prize image, a profile image and three text views. inflate builds the layout
 * from resources and hands its root to bind, and bind can also be called directly on a view
 * already built from that layout. bind checks the seven child ids one after another and stops at
 * the first that cannot be found, turning it into a NullPointerException carrying the id's
 * resource name. Only a fully resolved set of views reaches the private constructor.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Classe usata per il binding della cella della lista dei ranking Premium
 */
public final class ViewholderRankingPremiumBinding implements ViewBinding {
  /**
   * The inflated card; bind casts the incoming view to CardView before it is stored here.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it instead of looking up a child id.
   */
  @NonNull
  public final CardView crdvRankingPremium;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView imgvPrize;

  @NonNull
  public final CircleImageView imgvProfile;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvPoints;

  @NonNull
  public final TextView txtvPosition;

  private ViewholderRankingPremiumBinding(@NonNull CardView rootView,
      @NonNull CardView crdvRankingPremium, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull AppCompatImageView imgvPrize,
      @NonNull CircleImageView imgvProfile, @NonNull TextView txtvName,
      @NonNull TextView txtvPoints, @NonNull TextView txtvPosition) {
    this.rootView = rootView;
    this.crdvRankingPremium = crdvRankingPremium;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.imgvPrize = imgvPrize;
    this.imgvProfile = imgvProfile;
    this.txtvName = txtvName;
    this.txtvPoints = txtvPoints;
    this.txtvPosition = txtvPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewholderRankingPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRankingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the new card; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.viewholder_ranking_premium, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView fails on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: guide_line_1, guide_line_2, imgv_prize, imgv_profile, txtv_name,
   * txtv_points, txtv_position.
   */
  @NonNull
  public static ViewholderRankingPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup so that, on a break, it records exactly which one came
    // back null.
    missingId: {
      CardView crdvRankingPremium = (CardView) rootView;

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

      id = R.id.imgv_prize;
      // The lookup's result type follows the variable, so a view with this id but another class
      // fails with ClassCastException on assignment.
      AppCompatImageView imgvPrize = ViewBindings.findChildViewById(rootView, id);
      if (imgvPrize == null) {
        break missingId;
      }

      id = R.id.imgv_profile;
      CircleImageView imgvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfile == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_points;
      TextView txtvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtvPoints == null) {
        break missingId;
      }

      id = R.id.txtv_position;
      TextView txtvPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtvPosition == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as the binding's root and once as the
      // card field.
      return new ViewholderRankingPremiumBinding((CardView) rootView, crdvRankingPremium, guideLine1,
          guideLine2, imgvPrize, imgvProfile, txtvName, txtvPoints, txtvPosition);
    }
    // Reached only through a break; for example, a missing txtv_points makes the message end with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
