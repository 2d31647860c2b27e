/*
 * Abstract holder for the card_home layout, with fifteen views as public final fields plus two
 * bindable variables, a HomeViewModel and an Event. The setters for those variables are left to
 * the subclass, so it can mark them dirty and schedule a rebind. The getters return the last value
 * set, null before any set. Inflate and bind overloads route to the data binding runtime with
 * R.layout.card_home, using DataBindingUtil's default component when none is passed.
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

public abstract class CardHomeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View cardDistanza;

  @NonNull
  public final CardView cardHome;

  @NonNull
  public final View cardOrario;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageDistanza;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final ImageView imagePreferito;

  @NonNull
  public final CircleImageView imageUtente;

  @NonNull
  public final TextView textDistanza;

  @NonNull
  public final TextView textKm;

  @NonNull
  public final TextView textNotifica;

  @NonNull
  public final TextView textOrario;

  @NonNull
  public final TextView textUtente;

  @NonNull
  public final TextView textviewCampo;

  /**
   * The subclass's setter only stores this value, and its executeBindings never reads it, so a new
   * view model changes nothing on screen.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Set through setEvent, this is the source of the card's bound texts and images; a null event
   * clears them.
   */
  @Bindable
  protected Event mEvent;

  /**
   * Parameter order is fixed here and must be matched by subclasses. Five ImageViews and six
   * TextViews sit in runs, so a swapped argument compiles but binds the wrong view.
   */
  protected CardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDistanza, CardView cardHome, View cardOrario, ImageView imageBackground,
      ImageView imageDistanza, ImageView imageIcon, ImageView imageOrario, ImageView imagePreferito,
      CircleImageView imageUtente, TextView textDistanza, TextView textKm, TextView textNotifica,
      TextView textOrario, TextView textUtente, TextView textviewCampo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDistanza = cardDistanza;
    this.cardHome = cardHome;
    this.cardOrario = cardOrario;
    this.imageBackground = imageBackground;
    this.imageDistanza = imageDistanza;
    this.imageIcon = imageIcon;
    this.imageOrario = imageOrario;
    this.imagePreferito = imagePreferito;
    this.imageUtente = imageUtente;
    this.textDistanza = textDistanza;
    this.textKm = textKm;
    this.textNotifica = textNotifica;
    this.textOrario = textOrario;
    this.textUtente = textUtente;
    this.textviewCampo = textviewCampo;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete class can mark the value dirty, notify listeners and schedule a
   * rebind along with storing it.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static CardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<CardHomeBinding>inflateInternal(inflater, R.layout.card_home, root, attachToRoot, component);
  }

  @NonNull
  public static CardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHomeBinding>inflateInternal(inflater, R.layout.card_home, null, false, component);
  }

  public static CardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_home.
    return (CardHomeBinding)bind(component, view, R.layout.card_home);
  }
}
