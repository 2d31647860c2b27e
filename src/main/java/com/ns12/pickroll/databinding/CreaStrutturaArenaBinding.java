/*
 * Declares the view holder for the crea_struttura_arena layout: final references to its views, a
 * bindable MapViewModel slot, and static factories that inflate or bind the layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.crea_struttura_arena. The two
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. CreaStrutturaArenaBindingImpl fills the fields through the protected constructor
 * and supplies setViewModel.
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

public abstract class CreaStrutturaArenaBinding extends ViewDataBinding {

  /**
   * Each field is assigned once in the constructor from the view the subclass found by id, and
   * none is null-checked here.
   */
  public final ImageView aggiuniFoto;
  public final View carouselContainer;
  public final TextView completaInformazioni;
  public final EditText descrizione;
  public final EditText disabili;
  public final ImageView iamgeDisabili;
  public final ImageView imageFoto;
  public final ImageView imageParcheggio;
  public final View lineaArancione;
  public final EditText nomeCampetto;
  public final TextView opinione;
  public final EditText parcheggio;
  public final Button salva;
  public final Spinner spinnerDisabili;
  public final Spinner spinnerParcheggio;
  public final TextView textDisabili;
  public final TextView textParcheggio;
  public final ImageView valuta1;
  public final ImageView valuta2;
  public final ImageView valuta3;
  public final ImageView valuta4;
  public final ImageView valuta5;
  public final TextView valutaLaStruttura;
  public final View view16;

  @Bindable
  protected MapViewModel mViewModel;

  protected CreaStrutturaArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aggiuniFoto, View carouselContainer, TextView completaInformazioni,
      EditText descrizione, EditText disabili, ImageView iamgeDisabili, ImageView imageFoto,
      ImageView imageParcheggio, View lineaArancione, EditText nomeCampetto, TextView opinione,
      EditText parcheggio, Button salva, Spinner spinnerDisabili, Spinner spinnerParcheggio,
      TextView textDisabili, TextView textParcheggio, ImageView valuta1, ImageView valuta2,
      ImageView valuta3, ImageView valuta4, ImageView valuta5, TextView valutaLaStruttura,
      View view16) {
    // _localFieldCount tells the base class how many observable fields to track;
    // CreaStrutturaArenaBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aggiuniFoto = aggiuniFoto;
    this.carouselContainer = carouselContainer;
    this.completaInformazioni = completaInformazioni;
    this.descrizione = descrizione;
    this.disabili = disabili;
    this.iamgeDisabili = iamgeDisabili;
    this.imageFoto = imageFoto;
    this.imageParcheggio = imageParcheggio;
    this.lineaArancione = lineaArancione;
    this.nomeCampetto = nomeCampetto;
    this.opinione = opinione;
    this.parcheggio = parcheggio;
    this.salva = salva;
    this.spinnerDisabili = spinnerDisabili;
    this.spinnerParcheggio = spinnerParcheggio;
    this.textDisabili = textDisabili;
    this.textParcheggio = textParcheggio;
    this.valuta1 = valuta1;
    this.valuta2 = valuta2;
    this.valuta3 = valuta3;
    this.valuta4 = valuta4;
    this.valuta5 = valuta5;
    this.valutaLaStruttura = valutaLaStruttura;
    this.view16 = view16;
  }

  /**
   * Implemented by the subclass, which is also what setVariable calls for the view-model id.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static CreaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<CreaStrutturaArenaBinding>inflateInternal(inflater, R.layout.crea_struttura_arena, root, attachToRoot, component);
  }

  @NonNull
  public static CreaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreaStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and without parent layout params.
    return ViewDataBinding.<CreaStrutturaArenaBinding>inflateInternal(inflater, R.layout.crea_struttura_arena, null, false, component);
  }

  public static CreaStrutturaArenaBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreaStrutturaArenaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being crea_struttura_arena, since bind looks up the
    // binding by that layout id.
    return (CreaStrutturaArenaBinding)bind(component, view, R.layout.crea_struttura_arena);
  }
}
