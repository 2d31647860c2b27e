/*
 * Declares the typed view fields for the modifica_struttura_palestra layout and the static methods
 * that inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.modifica_struttura_palestra, and bind passes the same layout id to
 * ViewDataBinding.bind, so the result is cast to this type. The constructor only stores the views
 * it is handed; finding them in the view tree and implementing setViewModel are left to the
 * subclass. The bindable mViewModel is shared: the subclass writes it and getViewModel reads it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.map.ui.MapViewModel;

/**
 * Abstract, so a subclass supplies setViewModel and the rebind lifecycle. Every view field is
 * final and is assigned once in the constructor.
 */
public abstract class ModificaStrutturaPalestraBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View carouselContainer;

  @NonNull
  public final TextView completaInformazioni;

  @NonNull
  public final EditText descrizione;

  @NonNull
  public final EditText disabili;

  @NonNull
  public final EditText docce;

  /**
   * Typed as a ConstraintLayout Guideline rather than a plain View, so callers can work with it as
   * a guideline without a cast.
   */
  @NonNull
  public final Guideline fineImmagine;

  /**
   * Spelled like its layout ID iamge_disabili, in the same way as iamgeParcheggio and
   * iamgePavimentazione.
   */
  @NonNull
  public final ImageView iamgeDisabili;

  @NonNull
  public final ImageView iamgeParcheggio;

  @NonNull
  public final ImageView iamgePavimentazione;

  @NonNull
  public final ImageView imageDocce;

  @NonNull
  public final ImageView imageFoto;

  @NonNull
  public final ImageView imageTribune;

  @NonNull
  public final ImageButton indietro;

  @NonNull
  public final View lineaArancione;

  @NonNull
  public final EditText nomeCampetto;

  @NonNull
  public final EditText parcheggio;

  @NonNull
  public final EditText pavimentazione;

  @NonNull
  public final ImageButton salva;

  @NonNull
  public final Spinner spinnerDisabili;

  @NonNull
  public final Spinner spinnerDocce;

  @NonNull
  public final Spinner spinnerParcheggio;

  @NonNull
  public final Spinner spinnerPavimentazione;

  @NonNull
  public final Spinner spinnerTribune;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDisabili;

  @NonNull
  public final TextView textDocce;

  @NonNull
  public final TextView textParcheggio;

  @NonNull
  public final TextView textPavimentazione;

  @NonNull
  public final TextView textTribune;

  @NonNull
  public final Toolbar toolbarPalestraMod;

  @NonNull
  public final View trasparenzaDescrizione;

  @NonNull
  public final View trasparenzaNome;

  @NonNull
  public final EditText tribune;

  /**
   * view13 to view16 are typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The component is typed Object and is handed straight to ViewDataBinding along with
   * _localFieldCount. The views are positional, so a caller must pass them in exactly this
   * parameter order, as the Impl does slot by slot.
   */
  protected ModificaStrutturaPalestraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View carouselContainer,
      TextView completaInformazioni, EditText descrizione, EditText disabili, EditText docce,
      Guideline fineImmagine, ImageView iamgeDisabili, ImageView iamgeParcheggio,
      ImageView iamgePavimentazione, ImageView imageDocce, ImageView imageFoto,
      ImageView imageTribune, ImageButton indietro, View lineaArancione, EditText nomeCampetto,
      EditText parcheggio, EditText pavimentazione, ImageButton salva, Spinner spinnerDisabili,
      Spinner spinnerDocce, Spinner spinnerParcheggio, Spinner spinnerPavimentazione,
      Spinner spinnerTribune, TextView text, TextView textDisabili, TextView textDocce,
      TextView textParcheggio, TextView textPavimentazione, TextView textTribune,
      Toolbar toolbarPalestraMod, View trasparenzaDescrizione, View trasparenzaNome, EditText tribune,
      View view13, View view14, View view15, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carouselContainer = carouselContainer;
    this.completaInformazioni = completaInformazioni;
    this.descrizione = descrizione;
    this.disabili = disabili;
    this.docce = docce;
    this.fineImmagine = fineImmagine;
    this.iamgeDisabili = iamgeDisabili;
    this.iamgeParcheggio = iamgeParcheggio;
    this.iamgePavimentazione = iamgePavimentazione;
    this.imageDocce = imageDocce;
    this.imageFoto = imageFoto;
    this.imageTribune = imageTribune;
    this.indietro = indietro;
    this.lineaArancione = lineaArancione;
    this.nomeCampetto = nomeCampetto;
    this.parcheggio = parcheggio;
    this.pavimentazione = pavimentazione;
    this.salva = salva;
    this.spinnerDisabili = spinnerDisabili;
    this.spinnerDocce = spinnerDocce;
    this.spinnerParcheggio = spinnerParcheggio;
    this.spinnerPavimentazione = spinnerPavimentazione;
    this.spinnerTribune = spinnerTribune;
    this.text = text;
    this.textDisabili = textDisabili;
    this.textDocce = textDocce;
    this.textParcheggio = textParcheggio;
    this.textPavimentazione = textPavimentazione;
    this.textTribune = textTribune;
    this.toolbarPalestraMod = toolbarPalestraMod;
    this.trasparenzaDescrizione = trasparenzaDescrizione;
    this.trasparenzaNome = trasparenzaNome;
    this.tribune = tribune;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
  }

  /**
   * In the Impl shown, this only stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root,
   * following LayoutInflater semantics.
   */
  @NonNull
  public static ModificaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModificaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as-is; the layout id is fixed to this layout.
    return ViewDataBinding.<ModificaStrutturaPalestraBinding>inflateInternal(inflater, R.layout.modifica_struttura_palestra, root, attachToRoot, component);
  }

  @NonNull
  public static ModificaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container whose layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModificaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is returned detached.
    return ViewDataBinding.<ModificaStrutturaPalestraBinding>inflateInternal(inflater, R.layout.modifica_struttura_palestra, null, false, component);
  }

  public static ModificaStrutturaPalestraBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModificaStrutturaPalestraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from
    // modifica_struttura_palestra for the cast to hold.
    return (ModificaStrutturaPalestraBinding)bind(component, view, R.layout.modifica_struttura_palestra);
  }
}
