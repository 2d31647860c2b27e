/*
 * Declares the typed handle for the giocatori_item layout: four non-null view references (a
 * circular image, the container and two text views) plus one bindable Player variable. Callers get
 * an instance through the inflate or bind factories. Each factory picks the layout id and a
 * binding component and hands off to ViewDataBinding, and the concrete subclass implements
 * setPlayer and copies the player's fields into the views.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.model.Player;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GiocatoriItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circularUtenteGiocatori;

  @NonNull
  public final ConstraintLayout giocatoreItemLayout;

  @NonNull
  public final TextView oraBacheca;

  @NonNull
  public final TextView textUtenteGiocatori;

  /**
   * Holds the last Player passed to setPlayer and is null until one is set; getPlayer returns it
   * unchanged.
   */
  @Bindable
  protected Player mPlayer;

  /**
   * Takes views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected GiocatoriItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circularUtenteGiocatori, ConstraintLayout giocatoreItemLayout,
      TextView oraBacheca, TextView textUtenteGiocatori) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularUtenteGiocatori = circularUtenteGiocatori;
    this.giocatoreItemLayout = giocatoreItemLayout;
    this.oraBacheca = oraBacheca;
    this.textUtenteGiocatori = textUtenteGiocatori;
  }

  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static GiocatoriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiocatoriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiocatoriItemBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.giocatori_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiocatoriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiocatoriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiocatoriItemBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.giocatori_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must come from giocatori_item, because the
   * two-argument overload fixes that layout id.
   */
  public static GiocatoriItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiocatoriItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiocatoriItemBinding)bind(component, view, com.ns12.pickroll.R.layout.giocatori_item);
  }
}
