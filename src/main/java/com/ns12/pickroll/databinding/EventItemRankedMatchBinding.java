/*
 * Declares the binding type for an event_item_ranked_match row: view references handed in by the
 * subclass constructor, the bindable rankedMatch Event, and static factories for
 * R.layout.event_item_ranked_match. The inflate overloads create a new view tree, and the bind
 * overloads wrap one that is already inflated. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms, which do the work. Once a binding exists,
 * callers fill the row with setRankedMatch.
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
 * Data binding base for one event_item_ranked_match row, exposing its views and the rankedMatch
 * Event variable; the subclass binds the creator picture, title, place, date, hour and distance.
 */
public abstract class EventItemRankedMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottone;

  /**
   * Unlike event_item, this row names its creator picture imgvUserProfilePicture, and the subclass
   * still fills it from the Event's userUrl.
   */
  @NonNull
  public final CircleImageView imgvUserProfilePicture;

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
   * Ranked match shown by this row; null until setRankedMatch is called.
   */
  @Bindable
  protected Event mRankedMatch;

  protected EventItemRankedMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottone, CircleImageView imgvUserProfilePicture,
      FloatingActionButton navigazione, TextView textDate, TextView textDistance,
      TextView textHour, TextView textStructure, View trasparenza,
      TextView txtvTournamentName) {
    // _localFieldCount goes straight to ViewDataBinding; EventItemRankedMatchBindingImpl passes 0
    // because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottone = bottone;
    this.imgvUserProfilePicture = imgvUserProfilePicture;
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
   * ranked match.
   */
  public abstract void setRankedMatch(@Nullable Event rankedMatch);

  @Nullable
  public Event getRankedMatch() {
    // Returns the value held since the last setRankedMatch call, or null before the first one.
    return mRankedMatch;
  }

  @NonNull
  public static EventItemRankedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemRankedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as a list adapter needs.
    return ViewDataBinding.<EventItemRankedMatchBinding>inflateInternal(inflater, R.layout.event_item_ranked_match, root, attachToRoot, component);
  }

  @NonNull
  public static EventItemRankedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the row has no layout params until it is added to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemRankedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventItemRankedMatchBinding>inflateInternal(inflater, R.layout.event_item_ranked_match, null, false, component);
  }

  /**
   * The view must be the root of event_item_ranked_match, or the cast from the generic bind fails.
   */
  public static EventItemRankedMatchBinding bind(@NonNull View view) {
    // No inflation happens here; the views already in the given tree are mapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventItemRankedMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the binding registered for this layout id, and the cast assumes
    // that class extends this one.
    return (EventItemRankedMatchBinding)bind(component, view, R.layout.event_item_ranked_match);
  }
}
