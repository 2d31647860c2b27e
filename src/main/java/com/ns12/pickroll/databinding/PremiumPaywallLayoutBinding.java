/*
 * Binds the premium_paywall_layout to typed final fields: a ConstraintLayout root holding the
 * purchase button and its container, the logo, a LinearLayout inside a NestedScrollView, and five
 * TextViews. inflate always ends in bind, which resolves ten children by id in a fixed order. If
 * any is missing, bind throws with the resource name of the first one, so a binding exists only
 * when all ten were found. mainView is not looked up: it is the root view itself.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class PremiumPaywallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final RelativeLayout frmlyPurchaseButtonContainer;

  @NonNull
  public final ImageView imgvPaywallLogo;

  @NonNull
  public final LinearLayout lnlyProducts;

  /**
   * This is the same object that getRoot returns, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NestedScrollView scrollViewProducts;

  @NonNull
  public final TextView txtvClaim;

  @NonNull
  public final TextView txtvManageSubscription;

  @NonNull
  public final TextView txtvPrivacy;

  @NonNull
  public final TextView txtvRestorePurcase;

  @NonNull
  public final TextView txtvTermsConditionDisclaimer;

  /**
   * Private, so the only way to get an instance is through bind once all lookups have succeeded.
   */
  private PremiumPaywallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPurchase, @NonNull RelativeLayout frmlyPurchaseButtonContainer,
      @NonNull ImageView imgvPaywallLogo, @NonNull LinearLayout lnlyProducts,
      @NonNull ConstraintLayout mainView, @NonNull NestedScrollView scrollViewProducts,
      @NonNull TextView txtvClaim, @NonNull TextView txtvManageSubscription,
      @NonNull TextView txtvPrivacy, @NonNull TextView txtvRestorePurcase,
      @NonNull TextView txtvTermsConditionDisclaimer) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.frmlyPurchaseButtonContainer = frmlyPurchaseButtonContainer;
    this.imgvPaywallLogo = imgvPaywallLogo;
    this.lnlyProducts = lnlyProducts;
    this.mainView = mainView;
    this.scrollViewProducts = scrollViewProducts;
    this.txtvClaim = txtvClaim;
    this.txtvManageSubscription = txtvManageSubscription;
    this.txtvPrivacy = txtvPrivacy;
    this.txtvRestorePurcase = txtvRestorePurcase;
    this.txtvTermsConditionDisclaimer = txtvTermsConditionDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPaywallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPaywallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params. With attachToRoot false,
    // the returned view is the layout root rather than the parent, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.premium_paywall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPaywallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. That break is the only route to the error path below.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.frmly_purchase_button_container;
      RelativeLayout frmlyPurchaseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlyPurchaseButtonContainer == null) {
        break missingId;
      }

      id = R.id.imgv_paywall_logo;
      ImageView imgvPaywallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvPaywallLogo == null) {
        break missingId;
      }

      id = R.id.lnly_products;
      LinearLayout lnlyProducts = ViewBindings.findChildViewById(rootView, id);
      if (lnlyProducts == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before any later lookup runs.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.scrollViewProducts;
      NestedScrollView scrollViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProducts == null) {
        break missingId;
      }

      id = R.id.txtv_claim;
      TextView txtvClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtvClaim == null) {
        break missingId;
      }

      id = R.id.txtv_manage_subscription;
      TextView txtvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtvManageSubscription == null) {
        break missingId;
      }

      id = R.id.txtv_privacy;
      TextView txtvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtvPrivacy == null) {
        break missingId;
      }

      id = R.id.txtv_restore_purcase;
      TextView txtvRestorePurcase = ViewBindings.findChildViewById(rootView, id);
      if (txtvRestorePurcase == null) {
        break missingId;
      }

      id = R.id.txtv_terms_condition_disclaimer;
      TextView txtvTermsConditionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtvTermsConditionDisclaimer == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and mainView end up as the same
      // reference.
      return new PremiumPaywallLayoutBinding((ConstraintLayout) rootView, btnPurchase,
          frmlyPurchaseButtonContainer, imgvPaywallLogo, lnlyProducts, mainView,
          scrollViewProducts, txtvClaim, txtvManageSubscription, txtvPrivacy, txtvRestorePurcase,
          txtvTermsConditionDisclaimer);
    }
    // The message names the missing view by its resource entry. For example, an absent restore
    // link is reported with txtv_restore_purcase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
