/*
 * Maps the fragment_update_terms_and_conditions layout, rooted in a ConstraintLayout, to one
 * button, three checkboxes and a text view. bind checks each child id in turn and, once all are
 * found, passes them with the root to the private constructor. The first missing id leaves the
 * labeled block and is reported in a NullPointerException. inflate always inflates detached and
 * then goes through bind, so both ways of building an instance run the same checks. The root is
 * exposed both through getRoot() and as mainView.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class FragmentUpdateTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final CheckBox chbxAcceptMarketingAndDataMonetization;

  @NonNull
  public final CheckBox chbxAcceptNewsletter;

  @NonNull
  public final CheckBox chbxAcceptTcPp;

  /**
   * Refers to the same view as rootView, not to a child of it.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView txtvTermsAndConditions;

  private FragmentUpdateTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateProfile, @NonNull CheckBox chbxAcceptMarketingAndDataMonetization,
      @NonNull CheckBox chbxAcceptNewsletter, @NonNull CheckBox chbxAcceptTcPp,
      @NonNull ConstraintLayout mainView, @NonNull TextView txtvTermsAndConditions) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chbxAcceptMarketingAndDataMonetization = chbxAcceptMarketingAndDataMonetization;
    this.chbxAcceptNewsletter = chbxAcceptNewsletter;
    this.chbxAcceptTcPp = chbxAcceptTcPp;
    this.mainView = mainView;
    this.txtvTermsAndConditions = txtvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied against one and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. When attachToParent is true the root
    // is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The lookups run in a fixed order, so only the first gap is reported. For example, if both
    // chbx_accept_newsletter and txtv_terms_and_conditions are absent, id still holds the
    // newsletter checkbox when the block is left.
    missingId: {
      id = R.id.btn_update_profile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.chbx_accept_marketing_and_data_monetization;
      CheckBox chbxAcceptMarketingAndDataMonetization = ViewBindings.findChildViewById(rootView, id);
      if (chbxAcceptMarketingAndDataMonetization == null) {
        break missingId;
      }

      id = R.id.chbx_accept_newsletter;
      CheckBox chbxAcceptNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (chbxAcceptNewsletter == null) {
        break missingId;
      }

      id = R.id.chbx_accept_tc_pp;
      CheckBox chbxAcceptTcPp = ViewBindings.findChildViewById(rootView, id);
      if (chbxAcceptTcPp == null) {
        break missingId;
      }

      // The root is reused without a lookup; the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.txtv_terms_and_conditions;
      TextView txtvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtvTermsAndConditions == null) {
        break missingId;
      }

      return new FragmentUpdateTermsAndConditionsBinding((ConstraintLayout) rootView,
          btnUpdateProfile, chbxAcceptMarketingAndDataMonetization, chbxAcceptNewsletter,
          chbxAcceptTcPp, mainView, txtvTermsAndConditions);
    }
    // getResourceName turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
