/*
 * Holds every view of the fragment_create_team_3x3 form that callers work with: app bar, toolbar,
 * back button, the name and category inputs with their TextInputLayout wrappers, the logo image
 * with its container and error text, and the submit button. Both inflate overloads funnel into
 * bind. bind resolves the ids one at a time in alphabetical field order and stops at the first
 * missing one with a NullPointerException carrying its resource name. Only a fully resolved set
 * reaches the private constructor, so every public field is non-null. The CoordinatorLayout root
 * backs both getRoot and mainView.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns12.pickroll.R;

public final class FragmentCreateTeam3x3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSignupToTeam;

  /**
   * Declared as LinearLayout, and bind assigns the lookup result to this type. A view of another
   * class under cnstrl_form therefore throws ClassCastException in bind instead of returning null.
   */
  @NonNull
  public final LinearLayout cnstrlForm;

  @NonNull
  public final TextInputEditText edtxCategory;

  @NonNull
  public final TextInputEditText edtxTeamName;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final ImageView imgvTeamLogo;

  @NonNull
  public final LinearLayout lnlyTeamLogo;

  /**
   * Refers to the same CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout txtinlCategory;

  @NonNull
  public final TextInputLayout txtinlTeamName;

  @NonNull
  public final TextView txtvTeamLogoError;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private FragmentCreateTeam3x3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSignupToTeam,
      @NonNull LinearLayout cnstrlForm, @NonNull TextInputEditText edtxCategory,
      @NonNull TextInputEditText edtxTeamName, @NonNull ImageButton imgbBack,
      @NonNull ImageView imgvTeamLogo, @NonNull LinearLayout lnlyTeamLogo,
      @NonNull CoordinatorLayout mainView, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout txtinlCategory, @NonNull TextInputLayout txtinlTeamName,
      @NonNull TextView txtvTeamLogoError) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSignupToTeam = btnSignupToTeam;
    this.cnstrlForm = cnstrlForm;
    this.edtxCategory = edtxCategory;
    this.edtxTeamName = edtxTeamName;
    this.imgbBack = imgbBack;
    this.imgvTeamLogo = imgvTeamLogo;
    this.lnlyTeamLogo = lnlyTeamLogo;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.txtinlCategory = txtinlCategory;
    this.txtinlTeamName = txtinlTeamName;
    this.txtvTeamLogoError = txtvTeamLogoError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTeam3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTeam3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so the root passed to bind
    // is always this layout's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_team_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTeam3x3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, and this order decides which id is reported when
      // several are missing. With both edtx_team_name and toolbar absent, the break happens at
      // edtx_team_name and only that id appears in the message.
      id = R.id.btn_signup_to_team;
      Button btnSignupToTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupToTeam == null) {
        break missingId;
      }

      id = R.id.cnstrl_form;
      LinearLayout cnstrlForm = ViewBindings.findChildViewById(rootView, id);
      if (cnstrlForm == null) {
        break missingId;
      }

      id = R.id.edtx_category;
      TextInputEditText edtxCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtxCategory == null) {
        break missingId;
      }

      id = R.id.edtx_team_name;
      TextInputEditText edtxTeamName = ViewBindings.findChildViewById(rootView, id);
      if (edtxTeamName == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      id = R.id.imgv_team_logo;
      ImageView imgvTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvTeamLogo == null) {
        break missingId;
      }

      id = R.id.lnly_team_logo;
      LinearLayout lnlyTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTeamLogo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child lookup never matches the root
      // itself. This cast runs after the eight lookups above, so a wrong root type surfaces here
      // only when all of them succeeded.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtinl_category;
      TextInputLayout txtinlCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtinlCategory == null) {
        break missingId;
      }

      id = R.id.txtinl_team_name;
      TextInputLayout txtinlTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtinlTeamName == null) {
        break missingId;
      }

      id = R.id.txtv_team_logo_error;
      TextView txtvTeamLogoError = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamLogoError == null) {
        break missingId;
      }

      // The second cast of the same root fills the private rootView, making it identical to
      // mainView.
      return new FragmentCreateTeam3x3Binding((CoordinatorLayout) rootView, appBarLayout,
          btnSignupToTeam, cnstrlForm, edtxCategory, edtxTeamName, imgbBack, imgvTeamLogo,
          lnlyTeamLogo, mainView, toolbar, txtinlCategory, txtinlTeamName, txtvTeamLogoError);
    }
    // Only a break leads here, with id left at the failed lookup. The resource name it resolves to
    // makes the exception message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
