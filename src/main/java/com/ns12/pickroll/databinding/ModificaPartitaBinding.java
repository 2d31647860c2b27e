/*
 * Exposes the views of the modifica_partita layout and holds the Event that a subclass writes into
 * them. This layout has fewer views than the event-editing screen: there is one date and one time
 * field, and no end fields or plain View separators. The static inflate overloads create the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * implements setEvent, and getEvent only reads the stored field.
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

public abstract class ModificaPartitaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton annulla;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText data;

  @NonNull
  public final EditText descrizione;

  /**
   * Declared as a TextView despite its name, so it offers no EditText methods.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imageDataPartita;

  @NonNull
  public final ImageView imageDescrizione;

  @NonNull
  public final ImageView imageNomePartita;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final EditText nomePartita;

  @NonNull
  public final EditText orario;

  @NonNull
  public final ImageButton salva;

  /**
   * Receives the event's structure name during rebinding.
   */
  @NonNull
  public final TextView titleCreaPartita;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  /**
   * May be null. It is written only by setEvent and returned as is by getEvent.
   */
  @Bindable
  protected Event mEvent;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ModificaPartitaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton annulla, AppBarLayout appBarLayout, EditText data, EditText descrizione,
      TextView editText, ImageView imageDataPartita, ImageView imageDescrizione,
      ImageView imageNomePartita, ImageView imageOrario, EditText nomePartita, EditText orario,
      ImageButton salva, TextView titleCreaPartita, Toolbar toolbarProfiloMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annulla = annulla;
    this.appBarLayout = appBarLayout;
    this.data = data;
    this.descrizione = descrizione;
    this.editText = editText;
    this.imageDataPartita = imageDataPartita;
    this.imageDescrizione = imageDescrizione;
    this.imageNomePartita = imageNomePartita;
    this.imageOrario = imageOrario;
    this.nomePartita = nomePartita;
    this.orario = orario;
    this.salva = salva;
    this.titleCreaPartita = titleCreaPartita;
    this.toolbarProfiloMod = toolbarProfiloMod;
  }

  /**
   * Implementations store the event and schedule a rebind; the fields are not updated at call
   * time.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ModificaPartitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModificaPartitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ModificaPartitaBinding>inflateInternal(inflater, R.layout.modifica_partita, root, attachToRoot, component);
  }

  @NonNull
  public static ModificaPartitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModificaPartitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ModificaPartitaBinding>inflateInternal(inflater, R.layout.modifica_partita, null, false, component);
  }

  public static ModificaPartitaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModificaPartitaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a modifica_partita layout, because the lookup is keyed by that
    // layout id.
    return (ModificaPartitaBinding)bind(component, view, R.layout.modifica_partita);
  }
}
