/*
 * Declares the views of one giocatori_dettaglio_partita_item layout, a bindable Giocatore
 * variable, and the static factories that produce an instance. Every inflate overload reaches
 * inflateInternal with that layout id, and every bind overload reaches ViewDataBinding.bind. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The player value
 * lives in mPlayer: subclasses implement setPlayer to assign it, and getPlayer reads it back.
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

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Giocatore;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GiocatoriDettaglioPartitaItemBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View circularLivelloPartitaDettaglio;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView valutazione;

  /**
   * Starts null and stays null until setPlayer, or setVariable with the player id, assigns it.
   */
  @Bindable
  protected Giocatore mPlayer;

  protected GiocatoriDettaglioPartitaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View circularLivelloPartitaDettaglio, CircleImageView image,
      TextView valutazione) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLivelloPartitaDettaglio = circularLivelloPartitaDettaglio;
    this.image = image;
    this.valutazione = valutazione;
  }

  public abstract void setPlayer(@Nullable Giocatore player);

  @Nullable
  public Giocatore getPlayer() {
    // Returns null when no player has been set yet.
    return mPlayer;
  }

  @NonNull
  public static GiocatoriDettaglioPartitaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiocatoriDettaglioPartitaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which layout is inflated and which binding class is
    // created for it.
    return ViewDataBinding.<GiocatoriDettaglioPartitaItemBinding>inflateInternal(inflater, R.layout.giocatori_dettaglio_partita_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiocatoriDettaglioPartitaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiocatoriDettaglioPartitaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned binding's root is detached.
    return ViewDataBinding.<GiocatoriDettaglioPartitaItemBinding>inflateInternal(inflater, R.layout.giocatori_dettaglio_partita_item, null, false, component);
  }

  public static GiocatoriDettaglioPartitaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiocatoriDettaglioPartitaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GiocatoriDettaglioPartitaItemBinding)bind(component, view, R.layout.giocatori_dettaglio_partita_item);
  }
}
