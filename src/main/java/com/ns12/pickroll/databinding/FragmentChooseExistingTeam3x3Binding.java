/*
 * Holds typed references into the fragment_choose_existing_team_3x3 layout: an app bar with
 * toolbar and back button, a LinearLayout form with two Material text fields and two
 * TextInputLayouts, and a sign-up button. The inflate overloads produce the view tree. bind then
 * resolves nine children by id in a fixed order and builds the binding through the private
 * constructor. The first id that finds nothing ends the lookups with an exception, so no instance
 * exists with a null field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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

public final class FragmentChooseExistingTeam3x3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSignupToTeam;

  /**
   * The view with id cnstrl_form must be a LinearLayout, because the generic lookup's result is
   * cast on assignment in bind.
   */
  @NonNull
  public final LinearLayout cnstrlForm;

  @NonNull
  public final TextInputEditText edtxCategory;

  @NonNull
  public final TextInputEditText edtxTeamName;

  @NonNull
  public final ImageButton imgbBack;

  /**
   * Same object as rootView; bind obtains it by casting, not by searching.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout txtinlCategory;

  @NonNull
  public final TextInputLayout txtinlTeamName;

  private FragmentChooseExistingTeam3x3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSignupToTeam,
      @NonNull LinearLayout cnstrlForm, @NonNull TextInputEditText edtxCategory,
      @NonNull TextInputEditText edtxTeamName, @NonNull ImageButton imgbBack,
      @NonNull CoordinatorLayout mainView, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout txtinlCategory, @NonNull TextInputLayout txtinlTeamName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSignupToTeam = btnSignupToTeam;
    this.cnstrlForm = cnstrlForm;
    this.edtxCategory = edtxCategory;
    this.edtxTeamName = edtxTeamName;
    this.imgbBack = imgbBack;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.txtinlCategory = txtinlCategory;
    this.txtinlTeamName = txtinlTeamName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseExistingTeam3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseExistingTeam3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root's layout params be generated
    // for that parent without adding the view; adding happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_choose_existing_team_3x3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseExistingTeam3x3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // This view cannot be missing because it is the root itself; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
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

      // Reached only when all nine lookups returned views, so every constructor argument is
      // non-null.
      return new FragmentChooseExistingTeam3x3Binding((CoordinatorLayout) rootView, appBarLayout,
          btnSignupToTeam, cnstrlForm, edtxCategory, edtxTeamName, imgbBack, mainView, toolbar,
          txtinlCategory, txtinlTeamName);
    }
    // Worked case: with edtx_team_name absent, the four lookups before it succeed, the fifth
    // breaks out, and the message names edtx_team_name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
