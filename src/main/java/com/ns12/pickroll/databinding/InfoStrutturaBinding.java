/*
 * Declares the binding for layout R.layout.info_struttura: one final reference per tracked view,
 * plus the bindable InfoStruttura model that the concrete subclass copies into the text views. The
 * static inflate and bind factories pass the layout id to ViewDataBinding.inflateInternal or bind,
 * using DataBindingUtil.getDefaultComponent() when no component is given. The subclass constructor
 * supplies every view reference through the protected constructor. Its setInfoStruttura stores the
 * model and schedules a rebind. Callers create the binding through a factory and then set the
 * model; getInfoStruttura returns whatever was last set.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.InfoStruttura;

public abstract class InfoStrutturaBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descrizione;

  @NonNull
  public final TextView disabili;

  /**
   * Declared as a plain View rather than a TextView, like lineaDivisoria and view24, so callers
   * get no text methods on it.
   */
  @NonNull
  public final View fineDescrizione;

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
  public final View lineaDivisoria;

  @NonNull
  public final TextView linee;

  @NonNull
  public final TextView numeroCanestri;

  @NonNull
  public final TextView opinione;

  @NonNull
  public final TextView regolamentare;

  @NonNull
  public final TextView retine;

  @NonNull
  public final TextView statodelcampo;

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

  /**
   * valuta1 to valuta5 are five ImageViews that are only held here; the subclass executeBindings
   * sets no value on them.
   */
  @NonNull
  public final ImageView valuta1;

  @NonNull
  public final ImageView valuta2;

  @NonNull
  public final ImageView valuta3;

  @NonNull
  public final ImageView valuta4;

  @NonNull
  public final ImageView valuta5;

  @NonNull
  public final TextView valutaLaStruttura;

  @NonNull
  public final View view24;

  /**
   * Backs getInfoStruttura. Only the subclass setter assigns it, and executeBindings reads it to
   * fill nine text views, so it stays null until a model is set.
   */
  @Bindable
  protected InfoStruttura mInfoStruttura;

  /**
   * Takes the views in the same order as the fields. The subclass picks each argument from its
   * bindings array by index, so a swapped argument would attach a field to the wrong view, with no
   * error unless the cast types differ.
   */
  protected InfoStrutturaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTitle, TextView descrizione, TextView disabili, View fineDescrizione,
      TextView fontanelle, TextView illuminazione, ImageView imageCanestri, ImageView imageDisabili,
      ImageView imageFontanella, ImageView imageIlluminazione, ImageView imageLinee,
      ImageView imageRegolamentare, ImageView imageRetine, ImageView imageStatoDelCampo,
      View lineaDivisoria, TextView linee, TextView numeroCanestri, TextView opinione,
      TextView regolamentare, TextView retine, TextView statodelcampo, TextView textDisabili,
      TextView textFontanelle, TextView textIlluminazione, TextView textLinee,
      TextView textNumeroCanestri, TextView textNumeroRetine, TextView textRegolamentare,
      TextView textStatoDelCampo, ImageView valuta1, ImageView valuta2, ImageView valuta3,
      ImageView valuta4, ImageView valuta5, TextView valutaLaStruttura, View view24) {
    // The subclass passes 0 here, which matches its onFieldChange that observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.descTitle = descTitle;
    this.descrizione = descrizione;
    this.disabili = disabili;
    this.fineDescrizione = fineDescrizione;
    this.fontanelle = fontanelle;
    this.illuminazione = illuminazione;
    this.imageCanestri = imageCanestri;
    this.imageDisabili = imageDisabili;
    this.imageFontanella = imageFontanella;
    this.imageIlluminazione = imageIlluminazione;
    this.imageLinee = imageLinee;
    this.imageRegolamentare = imageRegolamentare;
    this.imageRetine = imageRetine;
    this.imageStatoDelCampo = imageStatoDelCampo;
    this.lineaDivisoria = lineaDivisoria;
    this.linee = linee;
    this.numeroCanestri = numeroCanestri;
    this.opinione = opinione;
    this.regolamentare = regolamentare;
    this.retine = retine;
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
    this.view24 = view24;
  }

  /**
   * Implemented in the subclass, which also sets a dirty flag and requests a rebind; assigning
   * mInfoStruttura directly would skip both.
   */
  public abstract void setInfoStruttura(@Nullable InfoStruttura InfoStruttura);

  @Nullable
  public InfoStruttura getInfoStruttura() {
    return mInfoStruttura;
  }

  /**
   * Inflates info_struttura under root with the default binding component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static InfoStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding, typed as this
    // class.
    return ViewDataBinding.<InfoStrutturaBinding>inflateInternal(inflater, R.layout.info_struttura, root, attachToRoot, component);
  }

  @NonNull
  public static InfoStrutturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoStrutturaBinding>inflateInternal(inflater, R.layout.info_struttura, null, false, component);
  }

  @NonNull
  public static InfoStrutturaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoStrutturaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given info_struttura's layout id and returns a general ViewDataBinding, which is
    // cast to this type.
    return (InfoStrutturaBinding)bind(component, view, R.layout.info_struttura);
  }
}
