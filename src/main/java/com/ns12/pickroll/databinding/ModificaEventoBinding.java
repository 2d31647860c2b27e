/*
 * Exposes the views of the modifica_evento layout and holds the Event that a subclass writes into
 * them. The constructor only stores the views it is given. The static inflate overloads build a
 * new view tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree
 * that is already inflated; the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setEvent is abstract, so the subclass decides how a new
 * Event marks the views for redrawing; getEvent only reads the stored field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Event;

public abstract class ModificaEventoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton annulla;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText data;

  @NonNull
  public final EditText dataFine;

  @NonNull
  public final EditText descrizione;

  /**
   * Declared as a TextView rather than an EditText, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imageDataPartita;

  @NonNull
  public final ImageView imageDataPartitaFine;

  @NonNull
  public final ImageView imageDescrizione;

  @NonNull
  public final ImageView imageEvento;

  @NonNull
  public final ImageView imageNomePartita;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final ImageView imageOrarioFine;

  @NonNull
  public final EditText nomePartita;

  @NonNull
  public final EditText orario;

  @NonNull
  public final EditText orarioFine;

  @NonNull
  public final ImageButton salva;

  /**
   * Receives the event's structure name, not its title, when the subclass rebinds.
   */
  @NonNull
  public final TextView titleCreaPartita;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  /**
   * This and the view fields below are typed as plain View, so a caller needs a cast to use
   * anything more specific.
   */
  @NonNull
  public final View txtvGameScore;

  @NonNull
  public final View txtvTeam2;

  @NonNull
  public final View view10;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view5Fine;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view88;

  /**
   * May be null. It is written only through setEvent and is returned unchanged by getEvent.
   */
  @Bindable
  protected Event mEvent;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass in
   * this document passes 0.
   */
  protected ModificaEventoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton annulla, AppBarLayout appBarLayout, EditText data, EditText dataFine,
      EditText descrizione, TextView editText, ImageView imageDataPartita,
      ImageView imageDataPartitaFine, ImageView imageDescrizione, ImageView imageEvento,
      ImageView imageNomePartita, ImageView imageOrario, ImageView imageOrarioFine,
      EditText nomePartita, EditText orario, EditText orarioFine, ImageButton salva,
      TextView titleCreaPartita, Toolbar toolbarProfiloMod, View txtvGameScore, View txtvTeam2,
      View view10, View view4, View view5, View view5Fine, View view6, View view7, View view88) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annulla = annulla;
    this.appBarLayout = appBarLayout;
    this.data = data;
    this.dataFine = dataFine;
    this.descrizione = descrizione;
    this.editText = editText;
    this.imageDataPartita = imageDataPartita;
    this.imageDataPartitaFine = imageDataPartitaFine;
    this.imageDescrizione = imageDescrizione;
    this.imageEvento = imageEvento;
    this.imageNomePartita = imageNomePartita;
    this.imageOrario = imageOrario;
    this.imageOrarioFine = imageOrarioFine;
    this.nomePartita = nomePartita;
    this.orario = orario;
    this.orarioFine = orarioFine;
    this.salva = salva;
    this.titleCreaPartita = titleCreaPartita;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.txtvGameScore = txtvGameScore;
    this.txtvTeam2 = txtvTeam2;
    this.view10 = view10;
    this.view4 = view4;
    this.view5 = view5;
    this.view5Fine = view5Fine;
    this.view6 = view6;
    this.view7 = view7;
    this.view88 = view88;
  }

  /**
   * Implementations must store the event in mEvent and schedule a rebind; the Event's strings are
   * not copied into the views at call time.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ModificaEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModificaEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<ModificaEventoBinding>inflateInternal(inflater, R.layout.modifica_evento, root, attachToRoot, component);
  }

  @NonNull
  public static ModificaEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModificaEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and does not attach, so the inflated tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<ModificaEventoBinding>inflateInternal(inflater, R.layout.modifica_evento, null, false, component);
  }

  /**
   * The view must be the root of an inflated modifica_evento layout, because the lookup below is
   * keyed by that layout id.
   */
  public static ModificaEventoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModificaEventoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type here.
    return (ModificaEventoBinding)bind(component, view, R.layout.modifica_evento);
  }
}
