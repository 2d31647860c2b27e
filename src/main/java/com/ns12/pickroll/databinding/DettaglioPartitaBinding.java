/*
 * Declares the data-binding contract for the dettaglio_partita layout: thirty-three public view
 * references, a bindable Event held in mEvent, and static inflate and bind entry points. The class
 * is abstract; DettaglioPartitaBindingImpl supplies setEvent and the code that copies the event's
 * fields into the views. Every inflate and bind variant funnels into ViewDataBinding, either
 * inflateInternal with this layout resource or the library's bind. The variants without a
 * component argument pass DataBindingUtil.getDefaultComponent(). getEvent returns the last value
 * passed to setEvent, or null before any.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Event;

public abstract class DettaglioPartitaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton annullaDettaglio;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonGiochero;

  @NonNull
  public final Button buttonPuoDarsi;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View cardDistanza;

  @NonNull
  public final TextView dataPartita;

  @NonNull
  public final TextView dataPartitaFine;

  @NonNull
  public final TextView descrizionePartita;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView elimina;

  @NonNull
  public final TextView forse;

  @NonNull
  public final TextView fraseInteressati;

  @NonNull
  public final TextView frasePartecipanti;

  @NonNull
  public final TextView giocatori;

  @NonNull
  public final TextView giochero;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageData;

  @NonNull
  public final ImageView imageDistanza;

  @NonNull
  public final ImageView imageFoto;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final TextView inForse;

  @NonNull
  public final ImageView modifica;

  @NonNull
  public final TextView nomeCampetto;

  @NonNull
  public final TextView orario;

  @NonNull
  public final TextView orarioFine;

  @NonNull
  public final RecyclerView recyrcleListaGiocatori;

  @NonNull
  public final RecyclerView recyrcleListaInForse;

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
  public final Toolbar toolbarProfiloMod;

  @Bindable
  protected Event mEvent;

  /**
   * Receives the views already resolved from the inflated layout and stores them. _localFieldCount
   * sizes the library's tracking of observable fields, and the subclass passes 0.
   */
  protected DettaglioPartitaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton annullaDettaglio, AppBarLayout appBarLayout, Button buttonGiochero,
      Button buttonPuoDarsi, View cardDistanza, TextView dataPartita, TextView dataPartitaFine,
      TextView descrizionePartita, TextView editText, ImageView elimina, TextView forse,
      TextView fraseInteressati, TextView frasePartecipanti, TextView giocatori, TextView giochero,
      Guideline guideline5, ImageView imageData, ImageView imageDistanza, ImageView imageFoto,
      ImageView imageOrario, TextView inForse, ImageView modifica, TextView nomeCampetto,
      TextView orario, TextView orarioFine, RecyclerView recyrcleListaGiocatori,
      RecyclerView recyrcleListaInForse, TextView separator, TextView separatorHour,
      TextView textDistanza, TextView textKm, TextView titoloPartita, Toolbar toolbarProfiloMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annullaDettaglio = annullaDettaglio;
    this.appBarLayout = appBarLayout;
    this.buttonGiochero = buttonGiochero;
    this.buttonPuoDarsi = buttonPuoDarsi;
    this.cardDistanza = cardDistanza;
    this.dataPartita = dataPartita;
    this.dataPartitaFine = dataPartitaFine;
    this.descrizionePartita = descrizionePartita;
    this.editText = editText;
    this.elimina = elimina;
    this.forse = forse;
    this.fraseInteressati = fraseInteressati;
    this.frasePartecipanti = frasePartecipanti;
    this.giocatori = giocatori;
    this.giochero = giochero;
    this.guideline5 = guideline5;
    this.imageData = imageData;
    this.imageDistanza = imageDistanza;
    this.imageFoto = imageFoto;
    this.imageOrario = imageOrario;
    this.inForse = inForse;
    this.modifica = modifica;
    this.nomeCampetto = nomeCampetto;
    this.orario = orario;
    this.orarioFine = orarioFine;
    this.recyrcleListaGiocatori = recyrcleListaGiocatori;
    this.recyrcleListaInForse = recyrcleListaInForse;
    this.separator = separator;
    this.separatorHour = separatorHour;
    this.textDistanza = textDistanza;
    this.textKm = textKm;
    this.titoloPartita = titoloPartita;
    this.toolbarProfiloMod = toolbarProfiloMod;
  }

  /**
   * The implementation stores the event, marks it dirty and requests a rebind, so the views update
   * on a later pass rather than inside this call.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    // Returns the stored reference, which is null until setEvent is called with a non-null event.
    return mEvent;
  }

  @NonNull
  public static DettaglioPartitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dettaglio_partita, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DettaglioPartitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dettaglio_partita into root, attaching it when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<DettaglioPartitaBinding>inflateInternal(inflater, R.layout.dettaglio_partita, root, attachToRoot, component);
  }

  @NonNull
  public static DettaglioPartitaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; forwards to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dettaglio_partita, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DettaglioPartitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, so the caller
    // must add the root view to a hierarchy.
    return ViewDataBinding.<DettaglioPartitaBinding>inflateInternal(inflater, R.layout.dettaglio_partita, null, false, component);
  }

  public static DettaglioPartitaBinding bind(@NonNull View view) {
    // Binds an already inflated dettaglio_partita view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DettaglioPartitaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so the library builds the binding for it, and the result is
    // cast down to this type.
    return (DettaglioPartitaBinding)bind(component, view, R.layout.dettaglio_partita);
  }
}
