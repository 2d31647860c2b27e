/*
 * Declares the typed views and the checkin variable of the checkin_item layout. The views include
 * a card with three guidelines, icons, a user picture, a navigation button and several text
 * fields. Static inflate and bind factories return the binding for that layout. setCheckin,
 * implemented by CheckinItemBindingImpl, fills the texts and the picture from a CheckinHome.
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
import com.ns12.pickroll.model.CheckinHome;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CheckinItemBinding extends ViewDataBinding {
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
  public final FloatingActionButton navigazione;

  @NonNull
  public final TextView raggiungilo;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textStructure;

  @NonNull
  public final View trasparenza;

  @NonNull
  public final TextView txtvTournamentName;

  /**
   * Holds the last value stored by setCheckin and may be null.
   */
  @Bindable
  protected CheckinHome mCheckin;

  /**
   * The parameters are in alphabetical field order, and a subclass must pass its mapped views in
   * exactly this order.
   */
  protected CheckinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView circularLivelloText, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, ImageView imageDistanza, ImageView imageOrario,
      CircleImageView imageUtente, FloatingActionButton navigazione, TextView raggiungilo,
      TextView textDate, TextView textDistance, TextView textStructure, View trasparenza,
      TextView txtvTournamentName) {
    // The local field count is whatever the subclass passes. CheckinItemBindingImpl passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.circularLivelloText = circularLivelloText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageDistanza = imageDistanza;
    this.imageOrario = imageOrario;
    this.imageUtente = imageUtente;
    this.navigazione = navigazione;
    this.raggiungilo = raggiungilo;
    this.textDate = textDate;
    this.textDistance = textDistance;
    this.textStructure = textStructure;
    this.trasparenza = trasparenza;
    this.txtvTournamentName = txtvTournamentName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setCheckin(@Nullable CheckinHome checkin);

  @Nullable
  public CheckinHome getCheckin() {
    return mCheckin;
  }

  @NonNull
  public static CheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<CheckinItemBinding>inflateInternal(inflater, R.layout.checkin_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout params.
    return ViewDataBinding.<CheckinItemBinding>inflateInternal(inflater, R.layout.checkin_item, null, false, component);
  }

  public static CheckinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from checkin_item. The cast assumes that layout.
    return (CheckinItemBinding)bind(component, view, R.layout.checkin_item);
  }
}
