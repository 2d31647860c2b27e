/*
 * Binds the views of the paywall_product_card layout to typed final fields: a CardView root, a
 * ConstraintLayout container and four TextViews. Callers either inflate the layout, which always
 * ends in bind, or pass an existing root view straight to bind. bind looks up each child by id and
 * stops at the first missing one, throwing with that view's resource name. As a result, a
 * constructed binding never holds a null view.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class PaywallProductCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cstrlyPaywallProductContainer;

  @NonNull
  public final TextView txtvProductDescription;

  @NonNull
  public final TextView txtvProductOffer;

  @NonNull
  public final TextView txtvProductPrice;

  @NonNull
  public final TextView txtvProductTitle;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private PaywallProductCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cstrlyPaywallProductContainer,
      @NonNull TextView txtvProductDescription, @NonNull TextView txtvProductOffer,
      @NonNull TextView txtvProductPrice, @NonNull TextView txtvProductTitle) {
    this.rootView = rootView;
    this.cstrlyPaywallProductContainer = cstrlyPaywallProductContainer;
    this.txtvProductDescription = txtvProductDescription;
    this.txtvProductOffer = txtvProductOffer;
    this.txtvProductPrice = txtvProductPrice;
    this.txtvProductTitle = txtvProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand. This keeps the parent's
    // layout params while still returning the card itself rather than the parent, which the
    // CardView cast in bind requires.
    View root = inflater.inflate(R.layout.paywall_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallProductCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below, where
    // id still holds the id that was not found. Reaching the return means all five views were
    // found.
    missingId: {
      id = R.id.cstrly_paywall_product_container;
      ConstraintLayout cstrlyPaywallProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (cstrlyPaywallProductContainer == null) {
        break missingId;
      }

      id = R.id.txtv_product_description;
      TextView txtvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtvProductDescription == null) {
        break missingId;
      }

      id = R.id.txtv_product_offer;
      TextView txtvProductOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtvProductOffer == null) {
        break missingId;
      }

      id = R.id.txtv_product_price;
      TextView txtvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtvProductPrice == null) {
        break missingId;
      }

      id = R.id.txtv_product_title;
      TextView txtvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvProductTitle == null) {
        break missingId;
      }

      // If the root element is not a CardView, this cast throws ClassCastException.
      return new PaywallProductCardBinding((CardView) rootView, cstrlyPaywallProductContainer,
          txtvProductDescription, txtvProductOffer, txtvProductPrice, txtvProductTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // price view is reported with txtv_product_price in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
