/*
 * Holds typed references to every view of the modifica_struttura_street layout, plus one
 * InfoStruttura variable, and offers static factories that inflate or bind that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.modifica_struttura_street, and the bind overloads attach to a view tree that is already
 * inflated from the same layout. A subclass, ModificaStrutturaStreetBindingImpl, supplies the
 * widgets through the protected constructor. Every view field is final and set once, so callers
 * read widgets such as the spinners or the salva button straight from the binding instead of
 * looking them up by id.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.InfoStruttura;

/**
 * Abstract so that the concrete binding decides how setInfoStruttura reacts, while this class
 * fixes the public shape callers compile against.
 */
public abstract class ModificaStrutturaStreetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View carouselContainer;

  @NonNull
  public final TextView completaInformazioni;

  @NonNull
  public final EditText descrizione;

  @NonNull
  public final TextView disabili;

  @NonNull
  public final TextView fontanelle;

  @NonNull
  public final TextView illuminazione;

  @NonNull
  public final ImageView imageCanestri;

  @NonNull
  public final ImageView imageDisabili;

  @NonNull
  public final ImageView imageFontanella;

  @NonNull
  public final ImageView imageFoto;

  @NonNull
  public final ImageView imageIlluminazione;

  @NonNull
  public final ImageView imageLinee;

  @NonNull
  public final ImageView imageRegolamentare;

  @NonNull
  public final ImageView imageRetine;

  @NonNull
  public final ImageView imageStatoDelCampo;

  @NonNull
  public final ImageButton indietro;

  @NonNull
  public final View lineaArancione;

  @NonNull
  public final TextView linee;

  @NonNull
  public final EditText nomeCampetto;

  @NonNull
  public final TextView numeroCanestri;

  @NonNull
  public final TextView regolamentare;

  @NonNull
  public final TextView retine;

  @NonNull
  public final ImageButton salva;

  @NonNull
  public final Spinner spinnerCanestri;

  @NonNull
  public final Spinner spinnerDisabili;

  @NonNull
  public final Spinner spinnerFontanelle;

  @NonNull
  public final Spinner spinnerIlluminazione;

  @NonNull
  public final Spinner spinnerLinee;

  @NonNull
  public final Spinner spinnerRegolamentare;

  @NonNull
  public final Spinner spinnerRetine;

  @NonNull
  public final Spinner spinnerStatoDelCampo;

  @NonNull
  public final TextView statodelcampo;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView textDisabili;

  @NonNull
  public final TextView textFontanelle;

  @NonNull
  public final TextView textIlluminazione;

  @NonNull
  public final TextView textLinee;

  @NonNull
  public final TextView textNumeroCanestri;

  @NonNull
  public final TextView textNumeroRetine;

  @NonNull
  public final TextView textRegolamentare;

  @NonNull
  public final TextView textStatoDelCampo;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  @NonNull
  public final View trasparenzaDescrizione;

  @NonNull
  public final View trasparenzaNome;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * The bound InfoStruttura. It is protected so the subclass's setter can store it, and it stays
   * null until setInfoStruttura or setVariable passes a value.
   */
  @Bindable
  protected InfoStruttura mInfoStruttura;

  /**
   * Takes one argument per view, in alphabetical field order rather than layout order. The
   * subclass casts each one from its bindings array, so adding or removing a view means changing
   * this signature and every call to it together.
   */
  protected ModificaStrutturaStreetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View carouselContainer, TextView completaInformazioni,
      EditText descrizione, TextView disabili, TextView fontanelle, TextView illuminazione,
      ImageView imageCanestri, ImageView imageDisabili, ImageView imageFontanella,
      ImageView imageFoto, ImageView imageIlluminazione, ImageView imageLinee,
      ImageView imageRegolamentare, ImageView imageRetine, ImageView imageStatoDelCampo,
      ImageButton indietro, View lineaArancione, TextView linee, EditText nomeCampetto,
      TextView numeroCanestri, TextView regolamentare, TextView retine, ImageButton salva,
      Spinner spinnerCanestri, Spinner spinnerDisabili, Spinner spinnerFontanelle,
      Spinner spinnerIlluminazione, Spinner spinnerLinee, Spinner spinnerRegolamentare,
      Spinner spinnerRetine, Spinner spinnerStatoDelCampo, TextView statodelcampo, TextView test,
      TextView textDisabili, TextView textFontanelle, TextView textIlluminazione, TextView textLinee,
      TextView textNumeroCanestri, TextView textNumeroRetine, TextView textRegolamentare,
      TextView textStatoDelCampo, Toolbar toolbarProfiloMod, View trasparenzaDescrizione,
      View trasparenzaNome, View view19, View view20) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carouselContainer = carouselContainer;
    this.completaInformazioni = completaInformazioni;
    this.descrizione = descrizione;
    this.disabili = disabili;
    this.fontanelle = fontanelle;
    this.illuminazione = illuminazione;
    this.imageCanestri = imageCanestri;
    this.imageDisabili = imageDisabili;
    this.imageFontanella = imageFontanella;
    this.imageFoto = imageFoto;
    this.imageIlluminazione = imageIlluminazione;
    this.imageLinee = imageLinee;
    this.imageRegolamentare = imageRegolamentare;
    this.imageRetine = imageRetine;
    this.imageStatoDelCampo = imageStatoDelCampo;
    this.indietro = indietro;
    this.lineaArancione = lineaArancione;
    this.linee = linee;
    this.nomeCampetto = nomeCampetto;
    this.numeroCanestri = numeroCanestri;
    this.regolamentare = regolamentare;
    this.retine = retine;
    this.salva = salva;
    this.spinnerCanestri = spinnerCanestri;
    this.spinnerDisabili = spinnerDisabili;
    this.spinnerFontanelle = spinnerFontanelle;
    this.spinnerIlluminazione = spinnerIlluminazione;
    this.spinnerLinee = spinnerLinee;
    this.spinnerRegolamentare = spinnerRegolamentare;
    this.spinnerRetine = spinnerRetine;
    this.spinnerStatoDelCampo = spinnerStatoDelCampo;
    this.statodelcampo = statodelcampo;
    this.test = test;
    this.textDisabili = textDisabili;
    this.textFontanelle = textFontanelle;
    this.textIlluminazione = textIlluminazione;
    this.textLinee = textLinee;
    this.textNumeroCanestri = textNumeroCanestri;
    this.textNumeroRetine = textNumeroRetine;
    this.textRegolamentare = textRegolamentare;
    this.textStatoDelCampo = textStatoDelCampo;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.trasparenzaDescrizione = trasparenzaDescrizione;
    this.trasparenzaNome = trasparenzaNome;
    this.view19 = view19;
    this.view20 = view20;
  }

  /**
   * Left to the subclass, which decides whether storing the value also triggers a rebind.
   */
  public abstract void setInfoStruttura(@Nullable InfoStruttura infoStruttura);

  /**
   * Returns the last value passed to setInfoStruttura, or null if none was set.
   */
  @Nullable
  public InfoStruttura getInfoStruttura() {
    return mInfoStruttura;
  }

  /**
   * Uses the default binding component, so most callers only choose the parent and whether to
   * attach to it.
   */
  @NonNull
  public static ModificaStrutturaStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModificaStrutturaStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true. Otherwise root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<ModificaStrutturaStreetBinding>inflateInternal(inflater, R.layout.modifica_struttura_street, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ModificaStrutturaStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModificaStrutturaStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree is detached and the caller owns where it
    // goes.
    return ViewDataBinding.<ModificaStrutturaStreetBinding>inflateInternal(inflater, R.layout.modifica_struttura_street, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, for example one a fragment created itself, instead
   * of inflating a new one.
   */
  public static ModificaStrutturaStreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModificaStrutturaStreetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from modifica_struttura_street; the layout id is
    // passed so the base class can build the matching binding.
    return (ModificaStrutturaStreetBinding)bind(component, view, R.layout.modifica_struttura_street);
  }
}
