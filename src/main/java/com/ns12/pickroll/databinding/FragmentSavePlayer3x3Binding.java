/*
 * Gives typed access to the views of the fragment_save_player_3x3 layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind. bind looks up each required child by ID
 * and builds the holder only when every lookup succeeds; otherwise it throws, so any instance has
 * all fields set. Callers read the public view fields to wire listeners and fill text, and the
 * class keeps no other state.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, which only
 * bind reaches.
 */
public final class FragmentSavePlayer3x3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDiscard;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final LinearLayout linlayMunicipalityContainer;

  /**
   * Not looked up by ID: bind casts the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtvBirthdate;

  @NonNull
  public final TextView txtvBirthnation;

  @NonNull
  public final TextView txtvCf;

  @NonNull
  public final TextView txtvCitizenship;

  @NonNull
  public final TextView txtvFirstname;

  @NonNull
  public final TextView txtvIntro;

  @NonNull
  public final TextView txtvLastname;

  @NonNull
  public final TextView txtvMunicipality;

  @NonNull
  public final TextView txtvPickRollId;

  @NonNull
  public final TextView txtvSex;

  /**
   * Private so that instances exist only after bind has found every view; the arguments are stored
   * without further checks.
   */
  private FragmentSavePlayer3x3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnConfirm, @NonNull Button btnDiscard,
      @NonNull ImageButton imgbBack, @NonNull LinearLayout linlayMunicipalityContainer,
      @NonNull CoordinatorLayout mainView, @NonNull Toolbar toolbar, @NonNull TextView txtvBirthdate,
      @NonNull TextView txtvBirthnation, @NonNull TextView txtvCf, @NonNull TextView txtvCitizenship,
      @NonNull TextView txtvFirstname, @NonNull TextView txtvIntro, @NonNull TextView txtvLastname,
      @NonNull TextView txtvMunicipality, @NonNull TextView txtvPickRollId,
      @NonNull TextView txtvSex) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.btnDiscard = btnDiscard;
    this.imgbBack = imgbBack;
    this.linlayMunicipalityContainer = linlayMunicipalityContainer;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.txtvBirthdate = txtvBirthdate;
    this.txtvBirthnation = txtvBirthnation;
    this.txtvCf = txtvCf;
    this.txtvCitizenship = txtvCitizenship;
    this.txtvFirstname = txtvFirstname;
    this.txtvIntro = txtvIntro;
    this.txtvLastname = txtvLastname;
    this.txtvMunicipality = txtvMunicipality;
    this.txtvPickRollId = txtvPickRollId;
    this.txtvSex = txtvSex;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavePlayer3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavePlayer3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the layout root rather than the
    // parent, which bind needs; attaching is then done by hand with addView. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_save_player_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavePlayer3x3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a null result breaks out with id naming
    // the absent view. Lookups run in field order, so only the first absent view is reported. For
    // example, if appBarLayout is found but btn_confirm is not, id holds R.id.btn_confirm and the
    // exception names it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      Button btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      id = R.id.linlay_municipality_container;
      LinearLayout linlayMunicipalityContainer = ViewBindings.findChildViewById(rootView, id);
      if (linlayMunicipalityContainer == null) {
        break missingId;
      }

      // The cast does not touch id and is not part of the missing-view path. If rootView is not a
      // CoordinatorLayout, this line throws ClassCastException instead.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtv_birthdate;
      TextView txtvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (txtvBirthdate == null) {
        break missingId;
      }

      id = R.id.txtv_birthnation;
      TextView txtvBirthnation = ViewBindings.findChildViewById(rootView, id);
      if (txtvBirthnation == null) {
        break missingId;
      }

      id = R.id.txtv_cf;
      TextView txtvCf = ViewBindings.findChildViewById(rootView, id);
      if (txtvCf == null) {
        break missingId;
      }

      id = R.id.txtv_citizenship;
      TextView txtvCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (txtvCitizenship == null) {
        break missingId;
      }

      id = R.id.txtv_firstname;
      TextView txtvFirstname = ViewBindings.findChildViewById(rootView, id);
      if (txtvFirstname == null) {
        break missingId;
      }

      id = R.id.txtv_intro;
      TextView txtvIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtvIntro == null) {
        break missingId;
      }

      id = R.id.txtv_lastname;
      TextView txtvLastname = ViewBindings.findChildViewById(rootView, id);
      if (txtvLastname == null) {
        break missingId;
      }

      id = R.id.txtv_municipality;
      TextView txtvMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (txtvMunicipality == null) {
        break missingId;
      }

      id = R.id.txtv_pick_roll_id;
      TextView txtvPickRollId = ViewBindings.findChildViewById(rootView, id);
      if (txtvPickRollId == null) {
        break missingId;
      }

      id = R.id.txtv_sex;
      TextView txtvSex = ViewBindings.findChildViewById(rootView, id);
      if (txtvSex == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // mainView.
      return new FragmentSavePlayer3x3Binding((CoordinatorLayout) rootView, appBarLayout,
          btnConfirm, btnDiscard, imgbBack, linlayMunicipalityContainer, mainView, toolbar,
          txtvBirthdate, txtvBirthnation, txtvCf, txtvCitizenship, txtvFirstname, txtvIntro,
          txtvLastname, txtvMunicipality, txtvPickRollId, txtvSex);
    }
    // getResourceName turns the ID recorded before the break into its full package:type/entry name
    // for the message; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
