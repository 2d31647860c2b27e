/*
 * Wraps the inflated fragment_pairing_3x3 layout in an object whose public final fields hold its
 * views, so callers reach each view without repeated lookups. Creation always ends in bind: the
 * two inflate methods inflate the layout and hand its root to bind, and bind can also be called
 * directly on a view tree that already exists. bind looks up every required id below the root in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, so every field is non-null
 * and set exactly once, and the root must be a CoordinatorLayout.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Holds only view references and no other state or behavior, so anything attached to these views,
 * such as listeners or text, is set up by the caller.
 */
public final class FragmentPairing3x3Binding implements ViewBinding {
  /**
   * The view returned by getRoot; it is private, but the same object is exposed publicly as
   * mainView, because bind passes the root for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCheckPairing;

  @NonNull
  public final TextInputEditText edtxBirthDate;

  @NonNull
  public final TextInputEditText edtxBirthMunicipality;

  @NonNull
  public final TextInputEditText edtxBirthNation;

  @NonNull
  public final TextInputEditText edtxBirthProvince;

  @NonNull
  public final TextInputEditText edtxBirthRegion;

  @NonNull
  public final TextInputEditText edtxCf;

  @NonNull
  public final TextInputEditText edtxCitizenship;

  @NonNull
  public final TextInputEditText edtxLastname;

  @NonNull
  public final TextInputEditText edtxName;

  @NonNull
  public final TextView headerCf;

  @NonNull
  public final TextView headerItaCitizenship;

  @NonNull
  public final TextView headerSex;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final LinearLayout linlayScenariosContainer;

  /**
   * Same instance as the root rather than a child found by id, so this field and getRoot always
   * refer to one view.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final RadioButton rdbtCfNo;

  @NonNull
  public final RadioButton rdbtCfYes;

  @NonNull
  public final RadioButton rdbtItaCitiyzenshipNo;

  @NonNull
  public final RadioButton rdbtItaCitiyzenshipYes;

  @NonNull
  public final RadioButton rdbtSexF;

  @NonNull
  public final RadioButton rdbtSexM;

  @NonNull
  public final RadioGroup rdgrItaCitizenship;

  @NonNull
  public final RadioGroup rdgrOwnsCf;

  @NonNull
  public final RadioGroup rdgrSex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout txtinlBirthDate;

  @NonNull
  public final TextInputLayout txtinlBirthMunicipality;

  @NonNull
  public final TextInputLayout txtinlBirthNation;

  @NonNull
  public final TextInputLayout txtinlBirthProvince;

  @NonNull
  public final TextInputLayout txtinlBirthRegion;

  @NonNull
  public final TextInputLayout txtinlCf;

  @NonNull
  public final TextInputLayout txtinlCitizenship;

  @NonNull
  public final TextInputLayout txtinlLastName;

  @NonNull
  public final TextInputLayout txtinlName;

  @NonNull
  public final TextView txtvIntro;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check; it only stores references and looks nothing up. The parameter order must match
   * the call at the end of bind, since many parameters share a type and swapping two of them would
   * still compile.
   */
  private FragmentPairing3x3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnCheckPairing,
      @NonNull TextInputEditText edtxBirthDate, @NonNull TextInputEditText edtxBirthMunicipality,
      @NonNull TextInputEditText edtxBirthNation, @NonNull TextInputEditText edtxBirthProvince,
      @NonNull TextInputEditText edtxBirthRegion, @NonNull TextInputEditText edtxCf,
      @NonNull TextInputEditText edtxCitizenship, @NonNull TextInputEditText edtxLastname,
      @NonNull TextInputEditText edtxName, @NonNull TextView headerCf,
      @NonNull TextView headerItaCitizenship, @NonNull TextView headerSex,
      @NonNull ImageButton imgbBack, @NonNull LinearLayout linlayScenariosContainer,
      @NonNull CoordinatorLayout mainView, @NonNull RadioButton rdbtCfNo,
      @NonNull RadioButton rdbtCfYes, @NonNull RadioButton rdbtItaCitiyzenshipNo,
      @NonNull RadioButton rdbtItaCitiyzenshipYes, @NonNull RadioButton rdbtSexF,
      @NonNull RadioButton rdbtSexM, @NonNull RadioGroup rdgrItaCitizenship,
      @NonNull RadioGroup rdgrOwnsCf, @NonNull RadioGroup rdgrSex, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout txtinlBirthDate, @NonNull TextInputLayout txtinlBirthMunicipality,
      @NonNull TextInputLayout txtinlBirthNation, @NonNull TextInputLayout txtinlBirthProvince,
      @NonNull TextInputLayout txtinlBirthRegion, @NonNull TextInputLayout txtinlCf,
      @NonNull TextInputLayout txtinlCitizenship, @NonNull TextInputLayout txtinlLastName,
      @NonNull TextInputLayout txtinlName, @NonNull TextView txtvIntro) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCheckPairing = btnCheckPairing;
    this.edtxBirthDate = edtxBirthDate;
    this.edtxBirthMunicipality = edtxBirthMunicipality;
    this.edtxBirthNation = edtxBirthNation;
    this.edtxBirthProvince = edtxBirthProvince;
    this.edtxBirthRegion = edtxBirthRegion;
    this.edtxCf = edtxCf;
    this.edtxCitizenship = edtxCitizenship;
    this.edtxLastname = edtxLastname;
    this.edtxName = edtxName;
    this.headerCf = headerCf;
    this.headerItaCitizenship = headerItaCitizenship;
    this.headerSex = headerSex;
    this.imgbBack = imgbBack;
    this.linlayScenariosContainer = linlayScenariosContainer;
    this.mainView = mainView;
    this.rdbtCfNo = rdbtCfNo;
    this.rdbtCfYes = rdbtCfYes;
    this.rdbtItaCitiyzenshipNo = rdbtItaCitiyzenshipNo;
    this.rdbtItaCitiyzenshipYes = rdbtItaCitiyzenshipYes;
    this.rdbtSexF = rdbtSexF;
    this.rdbtSexM = rdbtSexM;
    this.rdgrItaCitizenship = rdgrItaCitizenship;
    this.rdgrOwnsCf = rdgrOwnsCf;
    this.rdgrSex = rdgrSex;
    this.toolbar = toolbar;
    this.txtinlBirthDate = txtinlBirthDate;
    this.txtinlBirthMunicipality = txtinlBirthMunicipality;
    this.txtinlBirthNation = txtinlBirthNation;
    this.txtinlBirthProvince = txtinlBirthProvince;
    this.txtinlBirthRegion = txtinlBirthRegion;
    this.txtinlCf = txtinlCf;
    this.txtinlCitizenship = txtinlCitizenship;
    this.txtinlLastName = txtinlLastName;
    this.txtinlName = txtinlName;
    this.txtvIntro = txtvIntro;
  }

  /**
   * Returns the CoordinatorLayout that bind received, as the ViewBinding contract requires; it is
   * the same object as mainView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root receives no layout params from a parent and is not attached
   * anywhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPairing3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it; a null parent with false behaves like the one-argument form.
   */
  @NonNull
  public static FragmentPairing3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent; with true, the inflater would return parent, and bind would search and cast the
    // wrong view. The parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.fragment_pairing_3x3, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing id, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree carrying the expected ids, including one inflated elsewhere; it neither
   * inflates nor attaches anything.
   */
  @NonNull
  public static FragmentPairing3x3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, skipping the constructor call; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView rather than rootView itself, which is
      // why the root is taken by cast for mainView further down instead of being looked up.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_check_pairing;
      Button btnCheckPairing = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPairing == null) {
        break missingId;
      }

      id = R.id.edtx_birth_date;
      TextInputEditText edtxBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtxBirthDate == null) {
        break missingId;
      }

      id = R.id.edtx_birth_municipality;
      TextInputEditText edtxBirthMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (edtxBirthMunicipality == null) {
        break missingId;
      }

      id = R.id.edtx_birth_nation;
      TextInputEditText edtxBirthNation = ViewBindings.findChildViewById(rootView, id);
      if (edtxBirthNation == null) {
        break missingId;
      }

      id = R.id.edtx_birth_province;
      TextInputEditText edtxBirthProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtxBirthProvince == null) {
        break missingId;
      }

      id = R.id.edtx_birth_region;
      TextInputEditText edtxBirthRegion = ViewBindings.findChildViewById(rootView, id);
      if (edtxBirthRegion == null) {
        break missingId;
      }

      // The id is stored before each lookup so a failure can name it. For example, if every view
      // through edtx_birth_region exists but edtx_cf does not, id still holds R.id.edtx_cf when
      // the break fires, and the message names that entry. Later ids are never checked, so a
      // second missing view is reported only after the first is restored.
      id = R.id.edtx_cf;
      TextInputEditText edtxCf = ViewBindings.findChildViewById(rootView, id);
      if (edtxCf == null) {
        break missingId;
      }

      id = R.id.edtx_citizenship;
      TextInputEditText edtxCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (edtxCitizenship == null) {
        break missingId;
      }

      id = R.id.edtx_lastname;
      TextInputEditText edtxLastname = ViewBindings.findChildViewById(rootView, id);
      if (edtxLastname == null) {
        break missingId;
      }

      id = R.id.edtx_name;
      TextInputEditText edtxName = ViewBindings.findChildViewById(rootView, id);
      if (edtxName == null) {
        break missingId;
      }

      id = R.id.header_cf;
      TextView headerCf = ViewBindings.findChildViewById(rootView, id);
      if (headerCf == null) {
        break missingId;
      }

      id = R.id.header_ita_citizenship;
      TextView headerItaCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (headerItaCitizenship == null) {
        break missingId;
      }

      id = R.id.header_sex;
      TextView headerSex = ViewBindings.findChildViewById(rootView, id);
      if (headerSex == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      id = R.id.linlay_scenarios_container;
      LinearLayout linlayScenariosContainer = ViewBindings.findChildViewById(rootView, id);
      if (linlayScenariosContainer == null) {
        break missingId;
      }

      // Taken by cast, not by lookup. If the root is not a CoordinatorLayout, this throws
      // ClassCastException instead of the missing-view exception, and only when the sixteen
      // lookups before it have all succeeded.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.rdbt_cf_no;
      RadioButton rdbtCfNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbtCfNo == null) {
        break missingId;
      }

      id = R.id.rdbt_cf_yes;
      RadioButton rdbtCfYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbtCfYes == null) {
        break missingId;
      }

      id = R.id.rdbt_ita_citiyzenship_no;
      RadioButton rdbtItaCitiyzenshipNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbtItaCitiyzenshipNo == null) {
        break missingId;
      }

      id = R.id.rdbt_ita_citiyzenship_yes;
      RadioButton rdbtItaCitiyzenshipYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbtItaCitiyzenshipYes == null) {
        break missingId;
      }

      id = R.id.rdbt_sex_f;
      RadioButton rdbtSexF = ViewBindings.findChildViewById(rootView, id);
      if (rdbtSexF == null) {
        break missingId;
      }

      id = R.id.rdbt_sex_m;
      RadioButton rdbtSexM = ViewBindings.findChildViewById(rootView, id);
      if (rdbtSexM == null) {
        break missingId;
      }

      id = R.id.rdgr_ita_citizenship;
      RadioGroup rdgrItaCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (rdgrItaCitizenship == null) {
        break missingId;
      }

      id = R.id.rdgr_owns_cf;
      RadioGroup rdgrOwnsCf = ViewBindings.findChildViewById(rootView, id);
      if (rdgrOwnsCf == null) {
        break missingId;
      }

      id = R.id.rdgr_sex;
      RadioGroup rdgrSex = ViewBindings.findChildViewById(rootView, id);
      if (rdgrSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtinl_birth_date;
      TextInputLayout txtinlBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtinlBirthDate == null) {
        break missingId;
      }

      id = R.id.txtinl_birth_municipality;
      TextInputLayout txtinlBirthMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (txtinlBirthMunicipality == null) {
        break missingId;
      }

      id = R.id.txtinl_birth_nation;
      TextInputLayout txtinlBirthNation = ViewBindings.findChildViewById(rootView, id);
      if (txtinlBirthNation == null) {
        break missingId;
      }

      id = R.id.txtinl_birth_province;
      TextInputLayout txtinlBirthProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtinlBirthProvince == null) {
        break missingId;
      }

      id = R.id.txtinl_birth_region;
      TextInputLayout txtinlBirthRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtinlBirthRegion == null) {
        break missingId;
      }

      id = R.id.txtinl_cf;
      TextInputLayout txtinlCf = ViewBindings.findChildViewById(rootView, id);
      if (txtinlCf == null) {
        break missingId;
      }

      id = R.id.txtinl_citizenship;
      TextInputLayout txtinlCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (txtinlCitizenship == null) {
        break missingId;
      }

      id = R.id.txtinl_last_name;
      TextInputLayout txtinlLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtinlLastName == null) {
        break missingId;
      }

      id = R.id.txtinl_name;
      TextInputLayout txtinlName = ViewBindings.findChildViewById(rootView, id);
      if (txtinlName == null) {
        break missingId;
      }

      id = R.id.txtv_intro;
      TextView txtvIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtvIntro == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and mainView end up as the
      // same object.
      return new FragmentPairing3x3Binding((CoordinatorLayout) rootView, appBarLayout,
          btnCheckPairing, edtxBirthDate, edtxBirthMunicipality, edtxBirthNation,
          edtxBirthProvince, edtxBirthRegion, edtxCf, edtxCitizenship, edtxLastname, edtxName,
          headerCf, headerItaCitizenship, headerSex, imgbBack, linlayScenariosContainer, mainView,
          rdbtCfNo, rdbtCfYes, rdbtItaCitiyzenshipNo, rdbtItaCitiyzenshipYes, rdbtSexF, rdbtSexM,
          rdgrItaCitizenship, rdgrOwnsCf, rdgrSex, toolbar, txtinlBirthDate,
          txtinlBirthMunicipality, txtinlBirthNation, txtinlBirthProvince, txtinlBirthRegion,
          txtinlCf, txtinlCitizenship, txtinlLastName, txtinlName, txtvIntro);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its full
    // resource name, which includes the package, type and entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
