/*
 * Holds direct references to the views of the fragment_membership_fip layout, so a fragment can
 * reach the form fields, images, error labels and toolbar without repeated lookups. Instances come
 * only from bind, which either receives an existing view tree or is reached through the inflate
 * overloads after they inflate R.layout.fragment_membership_fip. bind resolves each required view
 * by id in a fixed order and stops at the first one that is absent, so a binding that is returned
 * carries every field non-null. The root CoordinatorLayout is exposed both through getRoot and
 * through the mainView field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns12.pickroll.R;

/**
 * Every view field is public and final, so callers read views directly but cannot replace them
 * once bind has built the object.
 */
public final class FragmentMembershipFipBinding implements ViewBinding {
  /**
   * The top of the view tree. bind casts the passed root to CoordinatorLayout, so a layout with
   * any other root type fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnFipRegister;

  @NonNull
  public final Button btnFipUpdate;

  @NonNull
  public final ConstraintLayout cnstrlForm;

  @NonNull
  public final TextInputEditText edtxEmail;

  @NonNull
  public final TextInputEditText edtxIdCardExpirationDate;

  @NonNull
  public final TextInputEditText edtxMedicalExpirationDate;

  @NonNull
  public final TextInputEditText edtxTelephone;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final ImageView imgvIdCardBack;

  @NonNull
  public final ImageView imgvIdCardFront;

  @NonNull
  public final ImageView imgvMedical;

  @NonNull
  public final LinearLayout lnlyIdCardBack;

  @NonNull
  public final LinearLayout lnlyIdCardFront;

  @NonNull
  public final LinearLayout lnlyMedical;

  /**
   * Same object as rootView: bind assigns it by casting the root instead of looking it up by id,
   * so this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout txtinlEmail;

  @NonNull
  public final TextInputLayout txtinlIdCardExpiration;

  @NonNull
  public final TextInputLayout txtinlMedicalExpiration;

  @NonNull
  public final TextInputLayout txtinlTelephone;

  @NonNull
  public final TextView txtv1;

  @NonNull
  public final TextView txtvIdCardBackError;

  @NonNull
  public final TextView txtvIdCardFrontError;

  @NonNull
  public final TextView txtvIntro;

  @NonNull
  public final TextView txtvLabelIdCard;

  @NonNull
  public final TextView txtvLabelMedical;

  @NonNull
  public final TextView txtvMedicalError;

  @NonNull
  public final TextView txtvPickRollId;

  private FragmentMembershipFipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnFipRegister,
      @NonNull Button btnFipUpdate, @NonNull ConstraintLayout cnstrlForm,
      @NonNull TextInputEditText edtxEmail,
      @NonNull TextInputEditText edtxIdCardExpirationDate,
      @NonNull TextInputEditText edtxMedicalExpirationDate,
      @NonNull TextInputEditText edtxTelephone, @NonNull ImageButton imgbBack,
      @NonNull ImageView imgvIdCardBack, @NonNull ImageView imgvIdCardFront,
      @NonNull ImageView imgvMedical, @NonNull LinearLayout lnlyIdCardBack,
      @NonNull LinearLayout lnlyIdCardFront, @NonNull LinearLayout lnlyMedical,
      @NonNull CoordinatorLayout mainView, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout txtinlEmail, @NonNull TextInputLayout txtinlIdCardExpiration,
      @NonNull TextInputLayout txtinlMedicalExpiration,
      @NonNull TextInputLayout txtinlTelephone, @NonNull TextView txtv1,
      @NonNull TextView txtvIdCardBackError, @NonNull TextView txtvIdCardFrontError,
      @NonNull TextView txtvIntro, @NonNull TextView txtvLabelIdCard,
      @NonNull TextView txtvLabelMedical, @NonNull TextView txtvMedicalError,
      @NonNull TextView txtvPickRollId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFipRegister = btnFipRegister;
    this.btnFipUpdate = btnFipUpdate;
    this.cnstrlForm = cnstrlForm;
    this.edtxEmail = edtxEmail;
    this.edtxIdCardExpirationDate = edtxIdCardExpirationDate;
    this.edtxMedicalExpirationDate = edtxMedicalExpirationDate;
    this.edtxTelephone = edtxTelephone;
    this.imgbBack = imgbBack;
    this.imgvIdCardBack = imgvIdCardBack;
    this.imgvIdCardFront = imgvIdCardFront;
    this.imgvMedical = imgvMedical;
    this.lnlyIdCardBack = lnlyIdCardBack;
    this.lnlyIdCardFront = lnlyIdCardFront;
    this.lnlyMedical = lnlyMedical;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.txtinlEmail = txtinlEmail;
    this.txtinlIdCardExpiration = txtinlIdCardExpiration;
    this.txtinlMedicalExpiration = txtinlMedicalExpiration;
    this.txtinlTelephone = txtinlTelephone;
    this.txtv1 = txtv1;
    this.txtvIdCardBackError = txtvIdCardBackError;
    this.txtvIdCardFrontError = txtvIdCardFrontError;
    this.txtvIntro = txtvIntro;
    this.txtvLabelIdCard = txtvLabelIdCard;
    this.txtvLabelMedical = txtvLabelMedical;
    this.txtvMedicalError = txtvMedicalError;
    this.txtvPickRollId = txtvPickRollId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout held in mainView, with the narrowed return type that
    // ViewBinding's getRoot allows.
    return rootView;
  }

  @NonNull
  public static FragmentMembershipFipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipFipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still lets
    // the inflater build matching layout params for the root, and attaching is done by hand below
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_membership_fip, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws; when attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout and whose descendants carry every id
   * looked up below; it builds the binding or throws, and never returns null.
   */
  @NonNull
  public static FragmentMembershipFipBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first one missing is reported after the block.
    int id;
    // id is written before every lookup, so when a break leaves this labeled block it still holds
    // the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The type is inferred from the local variable, so a view that has the right id but the
      // wrong class fails with ClassCastException instead of taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_fip_register;
      Button btnFipRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnFipRegister == null) {
        break missingId;
      }

      id = R.id.btn_fip_update;
      Button btnFipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnFipUpdate == null) {
        break missingId;
      }

      id = R.id.cnstrl_form;
      ConstraintLayout cnstrlForm = ViewBindings.findChildViewById(rootView, id);
      if (cnstrlForm == null) {
        break missingId;
      }

      id = R.id.edtx_email;
      TextInputEditText edtxEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtxEmail == null) {
        break missingId;
      }

      id = R.id.edtx_id_card_expiration_date;
      TextInputEditText edtxIdCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (edtxIdCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.edtx_medical_expiration_date;
      TextInputEditText edtxMedicalExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (edtxMedicalExpirationDate == null) {
        break missingId;
      }

      id = R.id.edtx_telephone;
      TextInputEditText edtxTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtxTelephone == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      id = R.id.imgv_id_card_back;
      ImageView imgvIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgvIdCardBack == null) {
        break missingId;
      }

      id = R.id.imgv_id_card_front;
      ImageView imgvIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgvIdCardFront == null) {
        break missingId;
      }

      id = R.id.imgv_medical;
      ImageView imgvMedical = ViewBindings.findChildViewById(rootView, id);
      if (imgvMedical == null) {
        break missingId;
      }

      id = R.id.lnly_id_card_back;
      LinearLayout lnlyIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (lnlyIdCardBack == null) {
        break missingId;
      }

      id = R.id.lnly_id_card_front;
      LinearLayout lnlyIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (lnlyIdCardFront == null) {
        break missingId;
      }

      id = R.id.lnly_medical;
      LinearLayout lnlyMedical = ViewBindings.findChildViewById(rootView, id);
      if (lnlyMedical == null) {
        break missingId;
      }

      // The root is bound here without a lookup. This cast runs before the toolbar lookup, so a
      // root that is not a CoordinatorLayout throws ClassCastException even though the remaining
      // ids have not yet been checked.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtinl_email;
      TextInputLayout txtinlEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtinlEmail == null) {
        break missingId;
      }

      id = R.id.txtinl_id_card_expiration;
      TextInputLayout txtinlIdCardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtinlIdCardExpiration == null) {
        break missingId;
      }

      id = R.id.txtinl_medical_expiration;
      TextInputLayout txtinlMedicalExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtinlMedicalExpiration == null) {
        break missingId;
      }

      id = R.id.txtinl_telephone;
      TextInputLayout txtinlTelephone = ViewBindings.findChildViewById(rootView, id);
      if (txtinlTelephone == null) {
        break missingId;
      }

      id = R.id.txtv_1;
      TextView txtv1 = ViewBindings.findChildViewById(rootView, id);
      if (txtv1 == null) {
        break missingId;
      }

      id = R.id.txtv_id_card_back_error;
      TextView txtvIdCardBackError = ViewBindings.findChildViewById(rootView, id);
      if (txtvIdCardBackError == null) {
        break missingId;
      }

      id = R.id.txtv_id_card_front_error;
      TextView txtvIdCardFrontError = ViewBindings.findChildViewById(rootView, id);
      if (txtvIdCardFrontError == null) {
        break missingId;
      }

      id = R.id.txtv_intro;
      TextView txtvIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtvIntro == null) {
        break missingId;
      }

      id = R.id.txtv_label_id_card;
      TextView txtvLabelIdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtvLabelIdCard == null) {
        break missingId;
      }

      id = R.id.txtv_label_medical;
      TextView txtvLabelMedical = ViewBindings.findChildViewById(rootView, id);
      if (txtvLabelMedical == null) {
        break missingId;
      }

      id = R.id.txtv_medical_error;
      TextView txtvMedicalError = ViewBindings.findChildViewById(rootView, id);
      if (txtvMedicalError == null) {
        break missingId;
      }

      id = R.id.txtv_pick_roll_id;
      TextView txtvPickRollId = ViewBindings.findChildViewById(rootView, id);
      if (txtvPickRollId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, which is the same object as mainView.
      return new FragmentMembershipFipBinding((CoordinatorLayout) rootView, appBarLayout,
          btnFipRegister, btnFipUpdate, cnstrlForm, edtxEmail, edtxIdCardExpirationDate,
          edtxMedicalExpirationDate, edtxTelephone, imgbBack, imgvIdCardBack, imgvIdCardFront,
          imgvMedical, lnlyIdCardBack, lnlyIdCardFront, lnlyMedical, mainView, toolbar, txtinlEmail,
          txtinlIdCardExpiration, txtinlMedicalExpiration, txtinlTelephone, txtv1,
          txtvIdCardBackError, txtvIdCardFrontError, txtvIntro, txtvLabelIdCard, txtvLabelMedical,
          txtvMedicalError, txtvPickRollId);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name. For example, if appBarLayout and btn_fip_register are found but
    // btn_fip_update is absent, id still equals R.id.btn_fip_update and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; the
    // message names only the first missing view, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
