/*
 * Abstract data-binding class for the bottomsheeet layout, exposing nineteen views and the Place
 * they show. The Place sits in the @Bindable field mPlace; a subclass implements setPlace to store
 * it and refresh the views, while getPlace only reads the field. The static inflate and bind
 * helpers delegate to ViewDataBinding, which creates the concrete binding registered for
 * R.layout.bottomsheeet; the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Place;

public abstract class BottomsheeetBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  /**
   * Root of the layout; BottomsheeetBindingImpl takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout bottomSheetRoot;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView iamgePreferito;

  @NonNull
  public final ImageView iamgePreferitoGrigio;

  @NonNull
  public final ImageView iconBall;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final FloatingActionButton myPosition;

  /**
   * Given text such as (12) by BottomsheeetBindingImpl, built from the Place's numeroValutazioni.
   */
  @NonNull
  public final TextView numeroValutazioni;

  @NonNull
  public final ImageView satellite;

  /**
   * Set to the Place's nome during binding.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout trasnparetnView;

  /**
   * Not written by any binding expression in BottomsheeetBindingImpl, unlike valutazionesx, so its
   * content comes from the layout or from callers.
   */
  @NonNull
  public final TextView valutazione;

  @NonNull
  public final ImageView valutazione1;

  @NonNull
  public final ImageView valutazione2;

  @NonNull
  public final ImageView valutazione3;

  @NonNull
  public final ImageView valutazione4;

  @NonNull
  public final ImageView valutazione5;

  /**
   * Set to the Place's score as text, for example 4.5 or 4.0.
   */
  @NonNull
  public final TextView valutazionesx;

  /**
   * Null until setPlace is called; with null, BottomsheeetBindingImpl shows (0), no title and 0.0.
   */
  @Bindable
  protected Place mPlace;

  /**
   * Receives views already resolved by the subclass and only stores them; which mapped slot feeds
   * which parameter is decided in BottomsheeetBindingImpl.
   */
  protected BottomsheeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, ConstraintLayout bottomSheetRoot, ConstraintLayout contentView,
      ImageView iamgePreferito, ImageView iamgePreferitoGrigio, ImageView iconBall,
      ImageView iconLocation, FloatingActionButton myPosition, TextView numeroValutazioni,
      ImageView satellite, TextView title, ConstraintLayout trasnparetnView, TextView valutazione,
      ImageView valutazione1, ImageView valutazione2, ImageView valutazione3, ImageView valutazione4,
      ImageView valutazione5, TextView valutazionesx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.bottomSheetRoot = bottomSheetRoot;
    this.contentView = contentView;
    this.iamgePreferito = iamgePreferito;
    this.iamgePreferitoGrigio = iamgePreferitoGrigio;
    this.iconBall = iconBall;
    this.iconLocation = iconLocation;
    this.myPosition = myPosition;
    this.numeroValutazioni = numeroValutazioni;
    this.satellite = satellite;
    this.title = title;
    this.trasnparetnView = trasnparetnView;
    this.valutazione = valutazione;
    this.valutazione1 = valutazione1;
    this.valutazione2 = valutazione2;
    this.valutazione3 = valutazione3;
    this.valutazione4 = valutazione4;
    this.valutazione5 = valutazione5;
    this.valutazionesx = valutazionesx;
  }

  /**
   * BottomsheeetBindingImpl stores the value, sets a dirty bit, notifies listeners of the change
   * and requests a rebind.
   */
  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  @NonNull
  public static BottomsheeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for R.layout.bottomsheeet and returns it
    // typed as this class.
    return ViewDataBinding.<BottomsheeetBinding>inflateInternal(inflater, R.layout.bottomsheeet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the sheet's root comes back unattached, for the caller to place.
    return ViewDataBinding.<BottomsheeetBinding>inflateInternal(inflater, R.layout.bottomsheeet, null, false, component);
  }

  public static BottomsheeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind returns the general type.
    return (BottomsheeetBinding)bind(component, view, R.layout.bottomsheeet);
  }
}
