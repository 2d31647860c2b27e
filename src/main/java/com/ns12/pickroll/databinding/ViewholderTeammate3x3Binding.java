/*
 * Gives typed access to the views of the viewholder_teammate_3x3 layout: a ConstraintLayout
 * holding a button, two images and four text views. inflate creates the layout from its resource
 * and calls bind on the result, and bind may also be used on its own with a view built from the
 * same layout. Seven ids are resolved one by one under the root, and the binding is built only
 * once all are present; otherwise a NullPointerException names the absent id. Callers reach the
 * top view through getRoot and each child through its final field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

/**
 * Classe usata per il binding della cella della lista delle compagni di squadra di 3x3
 */
public final class ViewholderTeammate3x3Binding implements ViewBinding {
  /**
   * The layout's top view, kept with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTeammate;

  @NonNull
  public final AppCompatImageView imgvEditTeammate;

  @NonNull
  public final AppCompatImageView imgvTeammatePlaceholder;

  @NonNull
  public final TextView txtvAlert;

  @NonNull
  public final TextView txtvCaptain;

  @NonNull
  public final TextView txtvTeammateFullName;

  @NonNull
  public final TextView txtvTeammateShortName;

  /**
   * Fields are assigned once here and never change, so a binding always refers to the views it was
   * built from.
   */
  private ViewholderTeammate3x3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTeammate, @NonNull AppCompatImageView imgvEditTeammate,
      @NonNull AppCompatImageView imgvTeammatePlaceholder, @NonNull TextView txtvAlert,
      @NonNull TextView txtvCaptain, @NonNull TextView txtvTeammateFullName,
      @NonNull TextView txtvTeammateShortName) {
    this.rootView = rootView;
    this.btnTeammate = btnTeammate;
    this.imgvEditTeammate = imgvEditTeammate;
    this.imgvTeammatePlaceholder = imgvTeammatePlaceholder;
    this.txtvAlert = txtvAlert;
    this.txtvCaptain = txtvCaptain;
    this.txtvTeammateFullName = txtvTeammateFullName;
    this.txtvTeammateShortName = txtvTeammateShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment; the new view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ViewholderTeammate3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTeammate3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the new layout instead of parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.viewholder_teammate_3x3, parent, false);
    // Attaches afterwards when requested; this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from here as a NullPointerException raised by bind.
    return bind(root);
  }

  /**
   * Throws ClassCastException if a found view has a different class than its field, and
   * NullPointerException if one of the seven ids is absent.
   */
  @NonNull
  public static ViewholderTeammate3x3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check below leaves this block on a null result, with the failing id still held in id.
    missingId: {
      id = R.id.btn_teammate;
      AppCompatButton btnTeammate = ViewBindings.findChildViewById(rootView, id);
      if (btnTeammate == null) {
        break missingId;
      }

      id = R.id.imgv_edit_teammate;
      AppCompatImageView imgvEditTeammate = ViewBindings.findChildViewById(rootView, id);
      if (imgvEditTeammate == null) {
        break missingId;
      }

      id = R.id.imgv_teammate_placeholder;
      AppCompatImageView imgvTeammatePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgvTeammatePlaceholder == null) {
        break missingId;
      }

      id = R.id.txtv_alert;
      TextView txtvAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtvAlert == null) {
        break missingId;
      }

      id = R.id.txtv_captain;
      TextView txtvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (txtvCaptain == null) {
        break missingId;
      }

      id = R.id.txtv_teammate_full_name;
      TextView txtvTeammateFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeammateFullName == null) {
        break missingId;
      }

      id = R.id.txtv_teammate_short_name;
      TextView txtvTeammateShortName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeammateShortName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to ConstraintLayout here.
      return new ViewholderTeammate3x3Binding((ConstraintLayout) rootView, btnTeammate,
          imgvEditTeammate, imgvTeammatePlaceholder, txtvAlert, txtvCaptain, txtvTeammateFullName,
          txtvTeammateShortName);
    }
    // For instance, if txtv_captain is missing, the first four lookups succeed, the fifth breaks
    // out, and the message reports txtv_captain's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
