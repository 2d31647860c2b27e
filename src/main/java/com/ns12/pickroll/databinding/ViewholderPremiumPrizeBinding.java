/*
 * Provides typed access to the viewholder_premium_prize layout, a LinearLayout holding an image
 * and two TextViews. inflate produces the view tree and hands its root to bind. bind resolves
 * imgv_prize, txtv_prize_description and txtv_prize_position in that order and builds the binding
 * only when all three exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class ViewholderPremiumPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgvPrize;

  @NonNull
  public final TextView txtvPrizeDescription;

  @NonNull
  public final TextView txtvPrizePosition;

  private ViewholderPremiumPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgvPrize, @NonNull TextView txtvPrizeDescription,
      @NonNull TextView txtvPrizePosition) {
    this.rootView = rootView;
    this.imgvPrize = imgvPrize;
    this.txtvPrizeDescription = txtvPrizeDescription;
    this.txtvPrizePosition = txtvPrizePosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPremiumPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPremiumPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout itself, not parent, comes back for bind. With
    // attachToParent true, a non-null parent is required.
    View root = inflater.inflate(R.layout.viewholder_premium_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPremiumPrizeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // id survives the break from missingId, carrying the failed lookup's id to the error
      // message.
      id = R.id.imgv_prize;
      AppCompatImageView imgvPrize = ViewBindings.findChildViewById(rootView, id);
      if (imgvPrize == null) {
        break missingId;
      }

      id = R.id.txtv_prize_description;
      TextView txtvPrizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtvPrizeDescription == null) {
        break missingId;
      }

      id = R.id.txtv_prize_position;
      TextView txtvPrizePosition = ViewBindings.findChildViewById(rootView, id);
      if (txtvPrizePosition == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so any other root type throws ClassCastException
      // after the children were found.
      return new ViewholderPremiumPrizeBinding((LinearLayout) rootView, imgvPrize,
          txtvPrizeDescription, txtvPrizePosition);
    }
    // For example, a missing txtv_prize_position leaves id at that value after two successful
    // lookups, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
