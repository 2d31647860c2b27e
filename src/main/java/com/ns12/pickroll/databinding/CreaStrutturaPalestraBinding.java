/*
 * Declares typed handles to the views of the crea_struttura_palestra layout and a bindable
 * MapViewModel, plus static factories that create a binding for that layout. The inflate overloads
 * and bind all go through ViewDataBinding, which inflates or reads the layout and returns the
 * concrete binding for it. That binding's constructor fills every view field exactly once through
 * this class's constructor. Overloads without a component argument pass DataBindingUtil's default
 * component. The subclass's setViewModel stores the view model, and getViewModel reads it back.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.map.ui.MapViewModel;

/**
 * Abstract because setViewModel is left to the concrete binding. All view fields are final and
 * marked non-null, and each is set once from the layout's views in the constructor.
 */
public abstract class CreaStrutturaPalestraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aggiuniFoto;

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
   * A ConstraintLayout guideline rather than a visible widget; it is held the same way as the
   * other views.
   */
  @NonNull
  public final Guideline fineImmagine;

  /**
   * The iamge prefix is kept as written. These fields are separate from the image-prefixed ones
   * such as imageDocce and imageTribune.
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
  public final View lineaArancione;

  @NonNull
  public final EditText nomeCampetto;

  @NonNull
  public final TextView opinione;

  @NonNull
  public final EditText parcheggio;

  @NonNull
  public final EditText pavimentazione;

  @NonNull
  public final Button salva;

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
  public final EditText tribune;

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

  /**
   * Plain View references for the views with ids view13 to view16, typed only as View.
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
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Each
   * view argument is stored unchanged in the field of the same name, so callers must pass them in
   * exactly this parameter order.
   */
  protected CreaStrutturaPalestraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aggiuniFoto, View carouselContainer, TextView completaInformazioni,
      EditText descrizione, EditText disabili, EditText docce, Guideline fineImmagine,
      ImageView iamgeDisabili, ImageView iamgeParcheggio, ImageView iamgePavimentazione,
      ImageView imageDocce, ImageView imageFoto, ImageView imageTribune, View lineaArancione,
      EditText nomeCampetto, TextView opinione, EditText parcheggio, EditText pavimentazione,
      Button salva, Spinner spinnerDisabili, Spinner spinnerDocce, Spinner spinnerParcheggio,
      Spinner spinnerPavimentazione, Spinner spinnerTribune, TextView textDisabili,
      TextView textDocce, TextView textParcheggio, TextView textPavimentazione,
      TextView textTribune, EditText tribune, ImageView valuta1, ImageView valuta2,
      ImageView valuta3, ImageView valuta4, ImageView valuta5, TextView valutaLaStruttura,
      View view13, View view14, View view15, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggiuniFoto = aggiuniFoto;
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
    this.lineaArancione = lineaArancione;
    this.nomeCampetto = nomeCampetto;
    this.opinione = opinione;
    this.parcheggio = parcheggio;
    this.pavimentazione = pavimentazione;
    this.salva = salva;
    this.spinnerDisabili = spinnerDisabili;
    this.spinnerDocce = spinnerDocce;
    this.spinnerParcheggio = spinnerParcheggio;
    this.spinnerPavimentazione = spinnerPavimentazione;
    this.spinnerTribune = spinnerTribune;
    this.textDisabili = textDisabili;
    this.textDocce = textDocce;
    this.textParcheggio = textParcheggio;
    this.textPavimentazione = textPavimentazione;
    this.textTribune = textTribune;
    this.tribune = tribune;
    this.valuta1 = valuta1;
    this.valuta2 = valuta2;
    this.valuta3 = valuta3;
    this.valuta4 = valuta4;
    this.valuta5 = valuta5;
    this.valutaLaStruttura = valutaLaStruttura;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
  }

  /**
   * Implemented by the concrete binding; the argument may be null.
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
   * Inflates under root using the default binding component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static CreaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.crea_struttura_palestra through inflateInternal, which returns the binding
   * attached to the new view tree. The component parameter is typed as Object.
   */
  @NonNull
  @Deprecated
  public static CreaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreaStrutturaPalestraBinding>inflateInternal(inflater, R.layout.crea_struttura_palestra, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static CreaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the new root is returned detached.
   */
  @NonNull
  @Deprecated
  public static CreaStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreaStrutturaPalestraBinding>inflateInternal(inflater, R.layout.crea_struttura_palestra, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component. The view is expected to be the
   * root of a crea_struttura_palestra layout.
   */
  public static CreaStrutturaPalestraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind resolving the binding class from the layout id passed
   * here.
   */
  @Deprecated
  public static CreaStrutturaPalestraBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreaStrutturaPalestraBinding)bind(component, view, R.layout.crea_struttura_palestra);
  }
}
