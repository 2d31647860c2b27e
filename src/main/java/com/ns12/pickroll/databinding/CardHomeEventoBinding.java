/*
 * Abstract holder for the card_home_evento layout. It mirrors the card_home holder but drops
 * cardOrario, imageOrario and textOrario and adds textLuogo, for thirteen view fields. It also
 * holds bindable HomeViewModel and Event variables whose setters the subclass implements; the
 * getters return what was last stored, null at first. Inflate overloads pass
 * R.layout.card_home_evento to inflateInternal, using DataBindingUtil's default component when
 * none is given, and bind casts the runtime's result for that layout.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.home.ui.HomeViewModel;
import com.ns12.pickroll.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CardHomeEventoBinding extends ViewDataBinding {
  @NonNull
  public final View cardDistanza;

  @NonNull
  public final CardView cardHomeEvento;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageDistanza;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imagePreferito;

  @NonNull
  public final CircleImageView imageUtente;

  @NonNull
  public final TextView textDistanza;

  @NonNull
  public final TextView textKm;

  @NonNull
  public final TextView textLuogo;

  @NonNull
  public final TextView textNotifica;

  @NonNull
  public final TextView textUtente;

  @NonNull
  public final TextView textviewCampo;

  /**
   * Protected and Bindable so a subclass setter can assign it directly and raise change
   * notifications for its property ID.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected Event mEvent;

  /**
   * Subclasses must pass views in exactly this order. With four ImageViews and then six TextViews
   * adjacent, swapped arguments still compile but fill the wrong fields.
   */
  protected CardHomeEventoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDistanza, CardView cardHomeEvento, ImageView imageBackground,
      ImageView imageDistanza, ImageView imageIcon, ImageView imagePreferito,
      CircleImageView imageUtente, TextView textDistanza, TextView textKm, TextView textLuogo,
      TextView textNotifica, TextView textUtente, TextView textviewCampo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDistanza = cardDistanza;
    this.cardHomeEvento = cardHomeEvento;
    this.imageBackground = imageBackground;
    this.imageDistanza = imageDistanza;
    this.imageIcon = imageIcon;
    this.imagePreferito = imagePreferito;
    this.imageUtente = imageUtente;
    this.textDistanza = textDistanza;
    this.textKm = textKm;
    this.textLuogo = textLuogo;
    this.textNotifica = textNotifica;
    this.textUtente = textUtente;
    this.textviewCampo = textviewCampo;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete class can pair storing the value with marking it dirty and scheduling
   * a rebind.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static CardHomeEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<CardHomeEventoBinding>inflateInternal(inflater, R.layout.card_home_evento, root, attachToRoot, component);
  }

  @NonNull
  public static CardHomeEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout parameters until it is added to a
    // container.
    return ViewDataBinding.<CardHomeEventoBinding>inflateInternal(inflater, R.layout.card_home_evento, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes it came from
   * card_home_evento.
   */
  public static CardHomeEventoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeEventoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHomeEventoBinding)bind(component, view, R.layout.card_home_evento);
  }
}
