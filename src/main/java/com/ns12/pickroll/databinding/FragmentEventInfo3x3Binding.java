/*
 * Declares the typed view handles and the Event variable for the event info layout, plus the
 * factory methods that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_event_info3x3 layout, and each bind overload
 * ends in the inherited bind. When the caller passes no component, the default component is used.
 * setEvent is left abstract and FragmentEventInfo3x3BindingImpl implements it, while getEvent
 * reads back the stored value.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Event;

public abstract class FragmentEventInfo3x3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribeTournament3x3;

  @NonNull
  public final View cardDistanza;

  @NonNull
  public final TextView dataPartita;

  @NonNull
  public final TextView dataPartitaFine;

  @NonNull
  public final TextView descrizionePartita;

  @NonNull
  public final TextView fineIscrizione;

  @NonNull
  public final TextView fineIscrizioneLabel;

  @NonNull
  public final TextView giocatori;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageChiusuraIscrizioni;

  @NonNull
  public final ImageView imageData;

  @NonNull
  public final ImageView imageDistanza;

  @NonNull
  public final ImageView imageFoto;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final ImageView imagePin;

  @NonNull
  public final TextView indirizzo;

  @NonNull
  public final TextView nomeCampetto;

  @NonNull
  public final TextView orario;

  @NonNull
  public final TextView orarioFine;

  @NonNull
  public final ProgressBar prgsbPlayers;

  @NonNull
  public final RecyclerView rclvPlayers;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView separatorHour;

  @NonNull
  public final TextView textDistanza;

  @NonNull
  public final TextView textKm;

  @NonNull
  public final TextView titoloPartita;

  @NonNull
  public final TextView txtvEmptyPlayers;

  @Bindable
  protected Event mEvent;

  /**
   * Receives views that the caller has already located, in this fixed parameter order, and only
   * stores them. _localFieldCount is the number of observed fields the superclass tracks.
   */
  protected FragmentEventInfo3x3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscribeTournament3x3, View cardDistanza, TextView dataPartita,
      TextView dataPartitaFine, TextView descrizionePartita, TextView fineIscrizione,
      TextView fineIscrizioneLabel, TextView giocatori, Guideline guideline5,
      ImageView imageChiusuraIscrizioni, ImageView imageData, ImageView imageDistanza,
      ImageView imageFoto, ImageView imageOrario, ImageView imagePin, TextView indirizzo,
      TextView nomeCampetto, TextView orario, TextView orarioFine, ProgressBar prgsbPlayers,
      RecyclerView rclvPlayers, TextView separator, TextView separatorHour, TextView textDistanza,
      TextView textKm, TextView titoloPartita, TextView txtvEmptyPlayers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeTournament3x3 = btnSubscribeTournament3x3;
    this.cardDistanza = cardDistanza;
    this.dataPartita = dataPartita;
    this.dataPartitaFine = dataPartitaFine;
    this.descrizionePartita = descrizionePartita;
    this.fineIscrizione = fineIscrizione;
    this.fineIscrizioneLabel = fineIscrizioneLabel;
    this.giocatori = giocatori;
    this.guideline5 = guideline5;
    this.imageChiusuraIscrizioni = imageChiusuraIscrizioni;
    this.imageData = imageData;
    this.imageDistanza = imageDistanza;
    this.imageFoto = imageFoto;
    this.imageOrario = imageOrario;
    this.imagePin = imagePin;
    this.indirizzo = indirizzo;
    this.nomeCampetto = nomeCampetto;
    this.orario = orario;
    this.orarioFine = orarioFine;
    this.prgsbPlayers = prgsbPlayers;
    this.rclvPlayers = rclvPlayers;
    this.separator = separator;
    this.separatorHour = separatorHour;
    this.textDistanza = textDistanza;
    this.textKm = textKm;
    this.titoloPartita = titoloPartita;
    this.txtvEmptyPlayers = txtvEmptyPlayers;
  }

  /**
   * Abstract so the subclass can both store the value and schedule a rebind. Passing null is
   * allowed and results in null text being bound into the views.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    // Returns whatever setEvent last stored, without triggering any binding.
    return mEvent;
  }

  @NonNull
  public static FragmentEventInfo3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventInfo3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and the lookup of all views to ViewDataBinding, keyed by the
    // fragment_event_info3x3 layout id. The result is typed by the explicit type argument and
    // relies on the binding registered for that layout.
    return ViewDataBinding.<FragmentEventInfo3x3Binding>inflateInternal(inflater, R.layout.fragment_event_info3x3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventInfo3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventInfo3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachment off.
    return ViewDataBinding.<FragmentEventInfo3x3Binding>inflateInternal(inflater, R.layout.fragment_event_info3x3, null, false, component);
  }

  public static FragmentEventInfo3x3Binding bind(@NonNull View view) {
    // Resolves the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventInfo3x3Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for the view through the fragment_event_info3x3 layout id; the cast
    // assumes the result is of this type.
    return (FragmentEventInfo3x3Binding)bind(component, view, R.layout.fragment_event_info3x3);
  }
}
