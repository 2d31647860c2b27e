/*
 * Binds the views of the viewholder_ranking_premium_user_self layout. Unlike a plain item binding,
 * its inflate adds the layout's content into a caller-supplied parent and then binds that parent
 * itself. Every required view, the card included, is therefore found by id beneath the root
 * instead of being the root. bind resolves seven ids in order and throws a NullPointerException
 * naming the first one not present. The parent passed to inflate becomes the object returned by
 * getRoot.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Classe usata per il binding della cella della lista dei ranking Premium riferito all'utente
 * loggato
 */
public final class ViewholderRankingPremiumUserSelfBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up as a child in bind, so it is a separate object from rootView.
   */
  @NonNull
  public final CardView crdvRankingPremium;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final CircleImageView imgvProfile;

  @NonNull
  public final LinearLayout lnlyRankingPositionSelf;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvPoints;

  @NonNull
  public final TextView txtvPosition;

  private ViewholderRankingPremiumUserSelfBinding(@NonNull View rootView,
      @NonNull CardView crdvRankingPremium, @NonNull Guideline guideLine1,
      @NonNull CircleImageView imgvProfile, @NonNull LinearLayout lnlyRankingPositionSelf,
      @NonNull TextView txtvName, @NonNull TextView txtvPoints, @NonNull TextView txtvPosition) {
    this.rootView = rootView;
    this.crdvRankingPremium = crdvRankingPremium;
    this.guideLine1 = guideLine1;
    this.imgvProfile = imgvProfile;
    this.lnlyRankingPositionSelf = lnlyRankingPositionSelf;
    this.txtvName = txtvName;
    this.txtvPoints = txtvPoints;
    this.txtvPosition = txtvPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the result is bound to the parent itself.
   */
  @NonNull
  public static ViewholderRankingPremiumUserSelfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails immediately with the message "parent" rather than
    // later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views end up inside it.
    inflater.inflate(R.layout.viewholder_ranking_premium_user_self, parent);
    // Binds the parent rather than the inflater's result, so every lookup searches under parent.
    return bind(parent);
  }

  @NonNull
  public static ViewholderRankingPremiumUserSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Unlike the card-rooted bindings, the first lookup is the card itself, since the root here is
    // the caller's parent view.
    missingId: {
      id = R.id.crdv_ranking_premium;
      CardView crdvRankingPremium = ViewBindings.findChildViewById(rootView, id);
      if (crdvRankingPremium == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.imgv_profile;
      CircleImageView imgvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfile == null) {
        break missingId;
      }

      id = R.id.lnly_ranking_position_self;
      LinearLayout lnlyRankingPositionSelf = ViewBindings.findChildViewById(rootView, id);
      if (lnlyRankingPositionSelf == null) {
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

      // rootView is passed uncast, matching the View type of the root field.
      return new ViewholderRankingPremiumUserSelfBinding(rootView, crdvRankingPremium, guideLine1,
          imgvProfile, lnlyRankingPositionSelf, txtvName, txtvPoints, txtvPosition);
    }
    // For example, if lnly_ranking_position_self is absent, id still holds that value and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
