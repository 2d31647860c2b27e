/*
 * Declares the binding for the match_item layout: references to its text, image, card, guideline
 * and button views, plus two bindable variables, a HomeViewModel and an Event, whose setters are
 * left to subclasses. Instances come from the static inflate and bind overloads, which all pass
 * R.layout.match_item to the ViewDataBinding helpers; the overloads without a component argument
 * use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns12.pickroll.R;
import com.ns12.pickroll.home.ui.HomeViewModel;
import com.ns12.pickroll.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MatchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottone;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView circularLivelloText;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageDistanza;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final CircleImageView imageUtente;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FloatingActionButton navigazione;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textStructure;

  @NonNull
  public final View trasparenza;

  @NonNull
  public final TextView txtvTournamentName;

  /**
   * Bound view model; getViewModel returns the last value stored here, or null before any is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Event bound to this item; read back through getEvent and null until set.
   */
  @Bindable
  protected Event mEvent;

  /**
   * Pure assignment of the views the subclass resolved; the parameters run alphabetically by field
   * name, and the subclass must pass views in exactly this order.
   */
  protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottone, CardView card, TextView circularLivelloText, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, ImageView imageDistanza, ImageView imageOrario,
      CircleImageView imageUtente, ImageView imageView3, FloatingActionButton navigazione,
      TextView textDate, TextView textDistance, TextView textHour, TextView textStructure,
      View trasparenza, TextView txtvTournamentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottone = bottone;
    this.card = card;
    this.circularLivelloText = circularLivelloText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageDistanza = imageDistanza;
    this.imageOrario = imageOrario;
    this.imageUtente = imageUtente;
    this.imageView3 = imageView3;
    this.navigazione = navigazione;
    this.textDate = textDate;
    this.textDistance = textDistance;
    this.textHour = textHour;
    this.textStructure = textStructure;
    this.trasparenza = trasparenza;
    this.txtvTournamentName = txtvTournamentName;
  }

  /**
   * Both setters are abstract; this class only declares the fields they are expected to fill and
   * the getters that read them.
   */
  public abstract void setViewModel(@Nullable HomeViewModel HomeViewModel);

  public abstract void setEvent(@Nullable Event Event);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload below given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.match_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the deprecated overload it calls inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.match_item, null, false, component);
  }

  public static MatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.match_item and casts it to this type.
    return (MatchItemBinding)bind(component, view, R.layout.match_item);
  }
}
