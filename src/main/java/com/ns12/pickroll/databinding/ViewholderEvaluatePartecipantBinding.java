/*
 * Binds the viewholder_evaluate_partecipant layout, a ConstraintLayout holding five required child
 * views, to typed fields. inflate creates the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only if all five are found. A missing
 * child becomes a NullPointerException carrying that child's resource name, so a layout that drops
 * or renames an id fails at bind time rather than later in use.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.ns12.pickroll.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderEvaluatePartecipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circularLivelloPartitaDettaglio;

  @NonNull
  public final CircleImageView imgvPlayer;

  @NonNull
  public final Slider sldrEvaluateParticipant;

  @NonNull
  public final TextView txtvPlayerName;

  @NonNull
  public final TextView valutazione;

  private ViewholderEvaluatePartecipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circularLivelloPartitaDettaglio, @NonNull CircleImageView imgvPlayer,
      @NonNull Slider sldrEvaluateParticipant, @NonNull TextView txtvPlayerName,
      @NonNull TextView valutazione) {
    this.rootView = rootView;
    this.circularLivelloPartitaDettaglio = circularLivelloPartitaDettaglio;
    this.imgvPlayer = imgvPlayer;
    this.sldrEvaluateParticipant = sldrEvaluateParticipant;
    this.txtvPlayerName = txtvPlayerName;
    this.valutazione = valutazione;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEvaluatePartecipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEvaluatePartecipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_evaluate_partecipant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEvaluatePartecipantBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.circular_livello_partita_dettaglio;
      // findChildViewById searches rootView's children for the id. The lookups run in this order,
      // so if several views are missing only the first one reached is reported.
      View circularLivelloPartitaDettaglio = ViewBindings.findChildViewById(rootView, id);
      if (circularLivelloPartitaDettaglio == null) {
        break missingId;
      }

      id = R.id.imgv_player;
      CircleImageView imgvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgvPlayer == null) {
        break missingId;
      }

      id = R.id.sldr_evaluate_participant;
      Slider sldrEvaluateParticipant = ViewBindings.findChildViewById(rootView, id);
      if (sldrEvaluateParticipant == null) {
        break missingId;
      }

      id = R.id.txtv_player_name;
      TextView txtvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtvPlayerName == null) {
        break missingId;
      }

      id = R.id.valutazione;
      TextView valutazione = ViewBindings.findChildViewById(rootView, id);
      if (valutazione == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ViewholderEvaluatePartecipantBinding((ConstraintLayout) rootView,
          circularLivelloPartitaDettaglio, imgvPlayer, sldrEvaluateParticipant, txtvPlayerName,
          valutazione);
    }
    // id is declared outside the block, so after a break it still holds the failed lookup's id.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
