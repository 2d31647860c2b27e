/*
 * Supplies typed access to the fragment_edit_ranked_match screen: a toolbar with back and update
 * buttons, EditText fields for the game's name, description, date and time with their icons, a
 * participants GridView, and a loading overlay with a progress bar. inflate builds the tree and
 * delegates to bind. bind resolves every id below the root in alphabetical field order and throws
 * a NullPointerException naming the first one that is absent. Unlike the CoordinatorLayout
 * screens, the root here is a NestedScrollView. It is exposed only through getRoot, with no public
 * field for it.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class FragmentEditRankedMatchBinding implements ViewBinding {
  /**
   * Filled by a cast in bind, so the inflated layout must have a NestedScrollView at its root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnUpdate;

  /**
   * Typed as TextView rather than EditText, unlike the edtx fields, so only TextView methods are
   * reachable through it.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText edtxGameDate;

  @NonNull
  public final EditText edtxGameDescription;

  @NonNull
  public final EditText edtxGameName;

  @NonNull
  public final EditText edtxGameTime;

  @NonNull
  public final GridView grdvRankedMatchParticipants;

  @NonNull
  public final ImageButton imgbtnBack;

  @NonNull
  public final ImageView imgvGameDate;

  @NonNull
  public final ImageView imgvGameDescription;

  @NonNull
  public final ImageView imgvGameName;

  @NonNull
  public final ImageView imgvGameTime;

  @NonNull
  public final ImageView imgvRankedGameType;

  /**
   * Declared as a plain View, so any view class under the loading id satisfies the lookup, and
   * callers get only View methods such as visibility changes.
   */
  @NonNull
  public final View loading;

  /**
   * Kept separate from loading; bind requires both to exist, and either one being absent aborts
   * the bind.
   */
  @NonNull
  public final ProgressBar prgsbLoading;

  @NonNull
  public final Toolbar toolbarEditRankedMatch;

  @NonNull
  public final TextView txtvStrucutreName;

  /**
   * Private, so an instance is built only by bind, after all seventeen lookups returned a view.
   */
  private FragmentEditRankedMatchBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnUpdate,
      @NonNull TextView editText, @NonNull EditText edtxGameDate,
      @NonNull EditText edtxGameDescription, @NonNull EditText edtxGameName,
      @NonNull EditText edtxGameTime, @NonNull GridView grdvRankedMatchParticipants,
      @NonNull ImageButton imgbtnBack, @NonNull ImageView imgvGameDate,
      @NonNull ImageView imgvGameDescription, @NonNull ImageView imgvGameName,
      @NonNull ImageView imgvGameTime, @NonNull ImageView imgvRankedGameType,
      @NonNull View loading, @NonNull ProgressBar prgsbLoading,
      @NonNull Toolbar toolbarEditRankedMatch, @NonNull TextView txtvStrucutreName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpdate = btnUpdate;
    this.editText = editText;
    this.edtxGameDate = edtxGameDate;
    this.edtxGameDescription = edtxGameDescription;
    this.edtxGameName = edtxGameName;
    this.edtxGameTime = edtxGameTime;
    this.grdvRankedMatchParticipants = grdvRankedMatchParticipants;
    this.imgbtnBack = imgbtnBack;
    this.imgvGameDate = imgvGameDate;
    this.imgvGameDescription = imgvGameDescription;
    this.imgvGameName = imgvGameName;
    this.imgvGameTime = imgvGameTime;
    this.imgvRankedGameType = imgvRankedGameType;
    this.loading = loading;
    this.prgsbLoading = prgsbLoading;
    this.toolbarEditRankedMatch = toolbarEditRankedMatch;
    this.txtvStrucutreName = txtvStrucutreName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRankedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRankedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind always receives the layout root. A
    // true attachToParent paired with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_ranked_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRankedMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The lookup is assigned to a TextView, so a view of a type that is not a TextView under
      // this id throws ClassCastException here rather than breaking out.
      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edtx_game_date;
      EditText edtxGameDate = ViewBindings.findChildViewById(rootView, id);
      if (edtxGameDate == null) {
        break missingId;
      }

      id = R.id.edtx_game_description;
      EditText edtxGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtxGameDescription == null) {
        break missingId;
      }

      id = R.id.edtx_game_name;
      EditText edtxGameName = ViewBindings.findChildViewById(rootView, id);
      if (edtxGameName == null) {
        break missingId;
      }

      id = R.id.edtx_game_time;
      EditText edtxGameTime = ViewBindings.findChildViewById(rootView, id);
      if (edtxGameTime == null) {
        break missingId;
      }

      id = R.id.grdv_ranked_match_participants;
      GridView grdvRankedMatchParticipants = ViewBindings.findChildViewById(rootView, id);
      if (grdvRankedMatchParticipants == null) {
        break missingId;
      }

      id = R.id.imgbtn_back;
      ImageButton imgbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBack == null) {
        break missingId;
      }

      id = R.id.imgv_game_date;
      ImageView imgvGameDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvGameDate == null) {
        break missingId;
      }

      id = R.id.imgv_game_description;
      ImageView imgvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgvGameDescription == null) {
        break missingId;
      }

      id = R.id.imgv_game_name;
      ImageView imgvGameName = ViewBindings.findChildViewById(rootView, id);
      if (imgvGameName == null) {
        break missingId;
      }

      id = R.id.imgv_game_time;
      ImageView imgvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (imgvGameTime == null) {
        break missingId;
      }

      id = R.id.imgv_ranked_game_type;
      ImageView imgvRankedGameType = ViewBindings.findChildViewById(rootView, id);
      if (imgvRankedGameType == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only by the id being absent, never
      // by a type mismatch.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.prgsb_loading;
      ProgressBar prgsbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgsbLoading == null) {
        break missingId;
      }

      id = R.id.toolbarEditRankedMatch;
      Toolbar toolbarEditRankedMatch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditRankedMatch == null) {
        break missingId;
      }

      id = R.id.txtv_strucutre_name;
      TextView txtvStrucutreName = ViewBindings.findChildViewById(rootView, id);
      if (txtvStrucutreName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A missing child is therefore
      // reported before a wrong root type: if imgv_game_time is absent and the root is not a
      // NestedScrollView, the NullPointerException for imgv_game_time wins.
      return new FragmentEditRankedMatchBinding((NestedScrollView) rootView, appBarLayout, btnUpdate,
          editText, edtxGameDate, edtxGameDescription, edtxGameName, edtxGameTime,
          grdvRankedMatchParticipants, imgbtnBack, imgvGameDate, imgvGameDescription, imgvGameName,
          imgvGameTime, imgvRankedGameType, loading, prgsbLoading, toolbarEditRankedMatch,
          txtvStrucutreName);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // a missing prgsb_loading is reported even though the fourteen views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
