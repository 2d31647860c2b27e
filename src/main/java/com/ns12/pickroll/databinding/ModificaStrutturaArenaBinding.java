/*
 * Gives typed access to the views with ids in the modifica_struttura_arena layout and holds one
 * bindable variable, a MapViewModel, for the layout's expressions. Instances come from the static
 * inflate methods, which build the layout, or from bind, which wraps a tree already inflated from
 * it. The view fields are fixed at construction, and the variable changes only through the
 * abstract setViewModel.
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
import com.ns12.pickroll.map.ui.MapViewModel;

/**
 * Abstract with a protected constructor: a subclass supplies setViewModel and the binding logic,
 * and callers get instances through inflate or bind.
 */
public abstract class ModificaStrutturaArenaBinding extends ViewDataBinding {
  /**
   * Last value passed to setViewModel, returned unchanged by getViewModel; null until one is set.
   */
  @Bindable
  protected MapViewModel mViewModel;

  public final AppBarLayout appBarLayout;

  public final View carouselContainer;

  public final TextView completaInformazioni;

  public final EditText descrizione;

  public final EditText disabili;

  public final ImageView iamgeDisabili;

  public final ImageView imageFoto;

  public final ImageView imageParcheggio;

  public final ImageButton indietro;

  public final View lineaArancione;

  public final EditText nomeCampetto;

  public final EditText parcheggio;

  public final ImageButton salva;

  public final Spinner spinnerDisabili;

  public final Spinner spinnerParcheggio;

  public final TextView textDisabili;

  public final TextView textParcheggio;

  public final Toolbar toolbarProfiloMod;

  public final View trasparenzaDescrizione;

  public final View trasparenzaNome;

  public final TextView ttxx;

  public final View view16;

  /**
   * Stores each view in the order received, so the subclass must pass them in exactly this order.
   * Several parameters share a type, so a swap would compile but attach a field to the wrong
   * widget.
   */
  protected ModificaStrutturaArenaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View carouselContainer,
      TextView completaInformazioni, EditText descrizione, EditText disabili,
      ImageView iamgeDisabili, ImageView imageFoto, ImageView imageParcheggio,
      ImageButton indietro, View lineaArancione, EditText nomeCampetto, EditText parcheggio,
      ImageButton salva, Spinner spinnerDisabili, Spinner spinnerParcheggio,
      TextView textDisabili, TextView textParcheggio, Toolbar toolbarProfiloMod,
      View trasparenzaDescrizione, View trasparenzaNome, TextView ttxx, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carouselContainer = carouselContainer;
    this.completaInformazioni = completaInformazioni;
    this.descrizione = descrizione;
    this.disabili = disabili;
    this.iamgeDisabili = iamgeDisabili;
    this.imageFoto = imageFoto;
    this.imageParcheggio = imageParcheggio;
    this.indietro = indietro;
    this.lineaArancione = lineaArancione;
    this.nomeCampetto = nomeCampetto;
    this.parcheggio = parcheggio;
    this.salva = salva;
    this.spinnerDisabili = spinnerDisabili;
    this.spinnerParcheggio = spinnerParcheggio;
    this.textDisabili = textDisabili;
    this.textParcheggio = textParcheggio;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.trasparenzaDescrizione = trasparenzaDescrizione;
    this.trasparenzaNome = trasparenzaNome;
    this.ttxx = ttxx;
    this.view16 = view16;
  }

  /**
   * Implemented by the subclass; writing mViewModel directly would bypass whatever update that
   * implementation performs.
   */
  public abstract void setViewModel(@Nullable MapViewModel ViewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * and the caller adds the returned root view itself.
   */
  @NonNull
  public static ModificaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModificaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModificaStrutturaArenaBinding>inflateInternal(inflater, R.layout.modifica_struttura_arena, root, attachToRoot, component);
  }

  @NonNull
  public static ModificaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModificaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModificaStrutturaArenaBinding>inflateInternal(inflater, R.layout.modifica_struttura_arena, null, false, component);
  }

  /**
   * Wraps a tree already inflated from modifica_struttura_arena. The cast in the overload below
   * depends on the view being the root of that layout.
   */
  public static ModificaStrutturaArenaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModificaStrutturaArenaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModificaStrutturaArenaBinding)bind(component, view, R.layout.modifica_struttura_arena);
  }
}
