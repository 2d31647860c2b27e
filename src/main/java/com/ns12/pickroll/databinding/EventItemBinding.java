/*
 * Declares the binding type for an event_item row: nine final view references handed in by a
 * subclass constructor, the bindable Event field, and static factories. Each inflate overload
 * either passes DataBindingUtil's default component or takes one, then inflates
 * R.layout.event_item through inflateInternal, while the bind overloads wrap a view tree that is
 * already inflated. Callers use inflate for new rows or bind for existing views, then call
 * setEvent to fill them.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for one event_item row, exposing its views and the Event variable; the subclass
 * binds the event's creator picture, title, place, date, hour and distance.
 */
public abstract class EventItemBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once, in the constructor, from the slot that the subclass
   * mapped for it.
   */
  @NonNull
  public final TextView bottone;

  @NonNull
  public final CircleImageView imageUtente;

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
   * Event shown by this row; null until setEvent is called.
   */
  @Bindable
  protected Event mEvent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; EventItemBindingImpl passes 0 because it
   * watches no observable fields.
   */
  protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottone, CircleImageView imageUtente, FloatingActionButton navigazione,
      TextView textDate, TextView textDistance, TextView textHour, TextView textStructure,
      View trasparenza, TextView txtvTournamentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottone = bottone;
    this.imageUtente = imageUtente;
    this.navigazione = navigazione;
    this.textDate = textDate;
    this.textDistance = textDistance;
    this.textHour = textHour;
    this.textStructure = textStructure;
    this.trasparenza = trasparenza;
    this.txtvTournamentName = txtvTournamentName;
  }

  /**
   * Items can be reused, so calling this again with another Event is how one row shows another
   * entry.
   */
  public abstract void setEvent(@Nullable Event event);

  /**
   * Returns the event stored by the last setEvent call, or null before the first one; nothing is
   * read back from the views.
   */
  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there applies to every row
    // inflated this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as a list adapter needs.
    return ViewDataBinding.<EventItemBinding>inflateInternal(inflater, R.layout.event_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventItemBinding>inflateInternal(inflater, R.layout.event_item, null, false, component);
  }

  /**
   * The view must be the root of event_item, or the cast from the generic bind fails.
   */
  public static EventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This maps the views already in the given tree instead of inflating new ones.
    return (EventItemBinding)bind(component, view, R.layout.event_item);
  }
}
