/*
 * Declares the binding for the infostruttura_palestra layout. It holds one final field per view
 * that the layout gives an id, plus one bindable InfoStrutturaPalestra model. Every static inflate
 * and bind method ends in ViewDataBinding, which returns the layout's concrete binding. That
 * subclass implements setInfoStruttura and copies the model's strings into the views. Callers get
 * an instance from inflate (for a new view tree) or bind (for an existing tree), then pass it a
 * model through setInfoStruttura or setVariable.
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
import com.ns12.pickroll.model.InfoStrutturaPalestra;

/**
 * Abstract because only the layout's subclass decides how the model reaches the views; this class
 * only owns the view references and the current model.
 */
public abstract class InfostrutturaPalestraBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descrizione;

  @NonNull
  public final TextView disabili;

  @NonNull
  public final TextView docce;

  @NonNull
  public final View fineDescrizione;

  @NonNull
  public final ImageView imageDisabili;

  @NonNull
  public final ImageView imageDocce;

  @NonNull
  public final ImageView imageParking;

  @NonNull
  public final ImageView imagePavimentazione;

  @NonNull
  public final ImageView imageTribune;

  @NonNull
  public final View lineaDivisoria;

  @NonNull
  public final TextView opinione;

  @NonNull
  public final TextView parcheggio;

  @NonNull
  public final TextView pavimentazione;

  @NonNull
  public final TextView textDisabili;

  @NonNull
  public final TextView textDocce;

  @NonNull
  public final TextView textParking;

  @NonNull
  public final TextView textPavimentazione;

  @NonNull
  public final TextView textTribune;

  @NonNull
  public final TextView tribune;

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
  public final View view12;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  /**
   * Current model, returned by getInfoStruttura and written only by the subclass setter. It starts
   * null, and null is a valid state: the subclass then gives its text views null text.
   */
  @Bindable
  protected InfoStrutturaPalestra mInfoStruttura;

  /**
   * The view parameters arrive by position from the subclass's bindings array, so their order here
   * must match exactly what the subclass passes; _localFieldCount is the number of observable
   * fields the subclass tracks, 0 for this layout.
   */
  protected InfostrutturaPalestraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTitle, TextView descrizione, TextView disabili, TextView docce,
      View fineDescrizione, ImageView imageDisabili, ImageView imageDocce, ImageView imageParking,
      ImageView imagePavimentazione, ImageView imageTribune, View lineaDivisoria,
      TextView opinione, TextView parcheggio, TextView pavimentazione, TextView textDisabili,
      TextView textDocce, TextView textParking, TextView textPavimentazione, TextView textTribune,
      TextView tribune, ImageView valuta1, ImageView valuta2, ImageView valuta3, ImageView valuta4,
      ImageView valuta5, TextView valutaLaStruttura, View view12, View view16, View view17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTitle = descTitle;
    this.descrizione = descrizione;
    this.disabili = disabili;
    this.docce = docce;
    this.fineDescrizione = fineDescrizione;
    this.imageDisabili = imageDisabili;
    this.imageDocce = imageDocce;
    this.imageParking = imageParking;
    this.imagePavimentazione = imagePavimentazione;
    this.imageTribune = imageTribune;
    this.lineaDivisoria = lineaDivisoria;
    this.opinione = opinione;
    this.parcheggio = parcheggio;
    this.pavimentazione = pavimentazione;
    this.textDisabili = textDisabili;
    this.textDocce = textDocce;
    this.textParking = textParking;
    this.textPavimentazione = textPavimentazione;
    this.textTribune = textTribune;
    this.tribune = tribune;
    this.valuta1 = valuta1;
    this.valuta2 = valuta2;
    this.valuta3 = valuta3;
    this.valuta4 = valuta4;
    this.valuta5 = valuta5;
    this.valutaLaStruttura = valutaLaStruttura;
    this.view12 = view12;
    this.view16 = view16;
    this.view17 = view17;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setInfoStruttura(@Nullable InfoStrutturaPalestra infoStruttura);

  /**
   * Returns whatever setInfoStruttura last stored, or null if nothing or null was set.
   */
  @Nullable
  public InfoStrutturaPalestra getInfoStruttura() {
    return mInfoStruttura;
  }

  /**
   * Inflates a new tree with no parent using the default binding component; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static InfostrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, and the tree comes
   * back detached.
   */
  @NonNull
  @Deprecated
  public static InfostrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfostrutturaPalestraBinding>inflateInternal(inflater, R.layout.infostruttura_palestra, null, false, component);
  }

  /**
   * Use this when the tree will sit inside root: root supplies layout params, and with
   * attachToRoot false the caller still has to add the view.
   */
  @NonNull
  public static InfostrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the overload above, and both name
   * R.layout.infostruttura_palestra explicitly.
   */
  @NonNull
  @Deprecated
  public static InfostrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfostrutturaPalestraBinding>inflateInternal(inflater, R.layout.infostruttura_palestra, root, attachToRoot, component);
  }

  /**
   * Wraps a tree that is already inflated; view must be the root of an infostruttura_palestra
   * tree.
   */
  @NonNull
  public static InfostrutturaPalestraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind looks the binding up by the layout id, and the cast relies on view coming
   * from that layout.
   */
  @Deprecated
  public static InfostrutturaPalestraBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfostrutturaPalestraBinding)bind(component, view, R.layout.infostruttura_palestra);
  }
}
