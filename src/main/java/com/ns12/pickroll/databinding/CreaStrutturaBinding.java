/*
 * Declares the view holder for the crea_struttura layout: final references to its text views,
 * spinners, image views and buttons, a bindable MapViewModel slot, and static factories that
 * inflate or bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.crea_struttura. The deprecated overloads take an explicit component, and the others
 * pass DataBindingUtil.getDefaultComponent() to them. A concrete subclass fills the fields through
 * the protected constructor and supplies setViewModel.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.map.ui.MapViewModel;

public abstract class CreaStrutturaBinding extends ViewDataBinding {

  /**
   * The fields are public and final: callers read views directly, and each is set exactly once in
   * the constructor.
   */
  public final ImageView aggiuniFoto;
  public final View carouselContainer;
  public final TextView completaInformazioni;
  public final EditText descrizione;
  /**
   * Declared as TextView here, while CreaStrutturaArenaBinding declares a field of the same name
   * as EditText, so code handling both bindings cannot treat the two alike.
   */
  public final TextView disabili;
  public final TextView fontanelle;
  public final TextView illuminazione;
  public final ImageView imageCanestri;
  public final ImageView imageDisabili;
  public final ImageView imageFontanella;
  public final ImageView imageFoto;
  public final ImageView imageIlluminazione;
  public final ImageView imageLinee;
  public final ImageView imageRegolamentare;
  public final ImageView imageRetine;
  public final ImageView imageStatoDelCampo;
  public final View lineaArancione;
  public final TextView linee;
  public final EditText nomeCampetto;
  public final TextView numeroCanestri;
  public final TextView opinione;
  public final TextView regolamentare;
  public final TextView retine;
  public final Button salva;
  /**
   * Eight spinners; nothing in this class sets adapters or listeners on them.
   */
  public final Spinner spinnerCanestri;
  public final Spinner spinnerDisabili;
  public final Spinner spinnerFontanelle;
  public final Spinner spinnerIlluminazione;
  public final Spinner spinnerLinee;
  public final Spinner spinnerRegolamentare;
  public final Spinner spinnerRetine;
  public final Spinner spinnerStatoDelCampo;
  public final TextView statodelcampo;
  public final TextView textDisabili;
  public final TextView textFontanelle;
  public final TextView textIlluminazione;
  public final TextView textLinee;
  public final TextView textNumeroCanestri;
  public final TextView textNumeroRetine;
  public final TextView textRegolamentare;
  public final TextView textStatoDelCampo;
  /**
   * valuta1 to valuta5 are five separate ImageViews, and nothing here groups them or tracks a
   * selection across them.
   */
  public final ImageView valuta1;
  public final ImageView valuta2;
  public final ImageView valuta3;
  public final ImageView valuta4;
  public final ImageView valuta5;
  public final TextView valutaLaStruttura;
  public final View view19;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Parameter order must match the argument order the subclass builds from its bindings array;
   * swapping two views of the same type would still compile but assign the wrong view.
   */
  protected CreaStrutturaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aggiuniFoto, View carouselContainer, TextView completaInformazioni,
      EditText descrizione, TextView disabili, TextView fontanelle, TextView illuminazione,
      ImageView imageCanestri, ImageView imageDisabili, ImageView imageFontanella,
      ImageView imageFoto, ImageView imageIlluminazione, ImageView imageLinee,
      ImageView imageRegolamentare, ImageView imageRetine, ImageView imageStatoDelCampo,
      View lineaArancione, TextView linee, EditText nomeCampetto, TextView numeroCanestri,
      TextView opinione, TextView regolamentare, TextView retine, Button salva,
      Spinner spinnerCanestri, Spinner spinnerDisabili, Spinner spinnerFontanelle,
      Spinner spinnerIlluminazione, Spinner spinnerLinee, Spinner spinnerRegolamentare,
      Spinner spinnerRetine, Spinner spinnerStatoDelCampo, TextView statodelcampo,
      TextView textDisabili, TextView textFontanelle, TextView textIlluminazione,
      TextView textLinee, TextView textNumeroCanestri, TextView textNumeroRetine,
      TextView textRegolamentare, TextView textStatoDelCampo, ImageView valuta1, ImageView valuta2,
      ImageView valuta3, ImageView valuta4, ImageView valuta5, TextView valutaLaStruttura,
      View view19) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aggiuniFoto = aggiuniFoto;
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
    this.lineaArancione = lineaArancione;
    this.linee = linee;
    this.nomeCampetto = nomeCampetto;
    this.numeroCanestri = numeroCanestri;
    this.opinione = opinione;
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
    this.textDisabili = textDisabili;
    this.textFontanelle = textFontanelle;
    this.textIlluminazione = textIlluminazione;
    this.textLinee = textLinee;
    this.textNumeroCanestri = textNumeroCanestri;
    this.textNumeroRetine = textNumeroRetine;
    this.textRegolamentare = textRegolamentare;
    this.textStatoDelCampo = textStatoDelCampo;
    this.valuta1 = valuta1;
    this.valuta2 = valuta2;
    this.valuta3 = valuta3;
    this.valuta4 = valuta4;
    this.valuta5 = valuta5;
    this.valutaLaStruttura = valutaLaStruttura;
    this.view19 = view19;
  }

  /**
   * The subclass decides whether setting the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static CreaStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that inflation runs through the single four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreaStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when present, supplies layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<CreaStrutturaBinding>inflateInternal(inflater, R.layout.crea_struttura, root, attachToRoot, component);
  }

  @NonNull
  public static CreaStrutturaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreaStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach make this the detached form of the four-argument call.
    return ViewDataBinding.<CreaStrutturaBinding>inflateInternal(inflater, R.layout.crea_struttura, null, false, component);
  }

  public static CreaStrutturaBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from crea_struttura, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreaStrutturaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being crea_struttura, since bind looks up the binding
    // by that layout id.
    return (CreaStrutturaBinding)bind(component, view, R.layout.crea_struttura);
  }
}
