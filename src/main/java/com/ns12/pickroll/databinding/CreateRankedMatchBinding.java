/*
 * Gives typed, non-null references to the views of the create_ranked_match layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through an inflate method or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each of the fourteen child views
 * by id and builds the binding only when all of them are found. If an id is absent, the lookup
 * stops at the first missing one and an exception names it, so a layout that drops or renames one
 * of these views fails at binding time rather than later at use.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class CreateRankedMatchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCreateRankedGame;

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
   * Declared as plain View, so any view type carrying the loading id satisfies bind.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final ProgressBar prgsbLoading;

  @NonNull
  public final TextView txtvStrucutreName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; that is what lets
   * all fields be marked non-null.
   */
  private CreateRankedMatchBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCreateRankedGame, @NonNull EditText edtxGameDate,
      @NonNull EditText edtxGameDescription, @NonNull EditText edtxGameName,
      @NonNull EditText edtxGameTime, @NonNull GridView grdvRankedMatchParticipants,
      @NonNull ImageView imgvGameDate, @NonNull ImageView imgvGameDescription,
      @NonNull ImageView imgvGameName, @NonNull ImageView imgvGameTime,
      @NonNull ImageView imgvRankedGameType, @NonNull View loading,
      @NonNull ProgressBar prgsbLoading, @NonNull TextView txtvStrucutreName) {
    this.rootView = rootView;
    this.btnCreateRankedGame = btnCreateRankedGame;
    this.edtxGameDate = edtxGameDate;
    this.edtxGameDescription = edtxGameDescription;
    this.edtxGameName = edtxGameName;
    this.edtxGameTime = edtxGameTime;
    this.grdvRankedMatchParticipants = grdvRankedMatchParticipants;
    this.imgvGameDate = imgvGameDate;
    this.imgvGameDescription = imgvGameDescription;
    this.imgvGameName = imgvGameName;
    this.imgvGameTime = imgvGameTime;
    this.imgvRankedGameType = imgvRankedGameType;
    this.loading = loading;
    this.prgsbLoading = prgsbLoading;
    this.txtvStrucutreName = txtvStrucutreName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRankedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRankedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout params, and the returned view is the layout root that bind needs rather than
    // the parent.
    View root = inflater.inflate(R.layout.create_ranked_match, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRankedMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break out of this block leaves id set to the
    // first view that was not found. The steps run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_create_ranked_game;
      // findChildViewById searches below rootView and returns null for a missing id. Its generic
      // return type is inferred from the declared type of the local variable.
      Button btnCreateRankedGame = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRankedGame == null) {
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

      id = R.id.txtv_strucutre_name;
      TextView txtvStrucutreName = ViewBindings.findChildViewById(rootView, id);
      if (txtvStrucutreName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new CreateRankedMatchBinding((NestedScrollView) rootView, btnCreateRankedGame,
          edtxGameDate, edtxGameDescription, edtxGameName, edtxGameTime, grdvRankedMatchParticipants,
          imgvGameDate, imgvGameDescription, imgvGameName, imgvGameTime, imgvRankedGameType, loading,
          prgsbLoading, txtvStrucutreName);
    }
    // Turns the saved id into its resource name. For example, a missing edtx_game_time gives a
    // message ending in id/edtx_game_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
