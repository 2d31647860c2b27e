/*
 * Declares the binding for layout R.layout.infostruttura_arena: final references to the views it
 * tracks and a bindable InfoStrutturaArena model, held in a field named mInfoStruttura. The static
 * inflate and bind factories pass that layout id to ViewDataBinding, using the default component
 * when none is given. The concrete subclass supplies every view through the protected constructor.
 * It also implements setInfoStruttura, which stores the model and queues a rebind; callers set the
 * model after creating the binding.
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
import com.ns12.pickroll.model.InfoStrutturaArena;

public abstract class InfostrutturaArenaBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descrizione;

  @NonNull
  public final TextView disabili;

  /**
   * The subclass writes the model's getHasParking value into this view.
   */
  @NonNull
  public final TextView docce;

  @NonNull
  public final View fineDescrizione;

  @NonNull
  public final ImageView imageDisabili;

  @NonNull
  public final ImageView imageParcheggio;

  @NonNull
  public final View lineaDivisoria;

  @NonNull
  public final TextView opinione;

  @NonNull
  public final TextView textDisabili;

  @NonNull
  public final TextView textParcheggio;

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
  public final View view18;

  /**
   * Typed as InfoStrutturaArena although it has the same name as the field in
   * InfoStrutturaBinding. Only the subclass setter assigns it, and it stays null until set.
   */
  @Bindable
  protected InfoStrutturaArena mInfoStruttura;

  /**
   * The view parameters follow field order; the subclass fills them from its bindings array by
   * index.
   */
  protected InfostrutturaArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTitle, TextView descrizione, TextView disabili, TextView docce,
      View fineDescrizione, ImageView imageDisabili, ImageView imageParcheggio,
      View lineaDivisoria, TextView opinione, TextView textDisabili, TextView textParcheggio,
      ImageView valuta1, ImageView valuta2, ImageView valuta3, ImageView valuta4, ImageView valuta5,
      TextView valutaLaStruttura, View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTitle = descTitle;
    this.descrizione = descrizione;
    this.disabili = disabili;
    this.docce = docce;
    this.fineDescrizione = fineDescrizione;
    this.imageDisabili = imageDisabili;
    this.imageParcheggio = imageParcheggio;
    this.lineaDivisoria = lineaDivisoria;
    this.opinione = opinione;
    this.textDisabili = textDisabili;
    this.textParcheggio = textParcheggio;
    this.valuta1 = valuta1;
    this.valuta2 = valuta2;
    this.valuta3 = valuta3;
    this.valuta4 = valuta4;
    this.valuta5 = valuta5;
    this.valutaLaStruttura = valutaLaStruttura;
    this.view18 = view18;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, which
   * assigning the field directly would skip.
   */
  public abstract void setInfoStruttura(@Nullable InfoStrutturaArena InfoStrutturaArena);

  @Nullable
  public InfoStrutturaArena getInfoStruttura() {
    return mInfoStruttura;
  }

  /**
   * Inflates infostruttura_arena under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static InfostrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfostrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfostrutturaArenaBinding>inflateInternal(inflater, R.layout.infostruttura_arena, root, attachToRoot, component);
  }

  @NonNull
  public static InfostrutturaArenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfostrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfostrutturaArenaBinding>inflateInternal(inflater, R.layout.infostruttura_arena, null, false, component);
  }

  @NonNull
  public static InfostrutturaArenaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfostrutturaArenaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for this layout id, which is cast here to this type.
    return (InfostrutturaArenaBinding)bind(component, view, R.layout.infostruttura_arena);
  }
}
