/*
 * Declares the fourteen opening-hours text views, two per weekday, as final public fields of a
 * data binding base class. Every factory method ends in ViewDataBinding, with the layout ID fixed
 * to orari_shop. The inflate methods go through inflateInternal, and the bind methods go through
 * the generic bind with a cast. The concrete implementation supplies the views through the
 * protected constructor, in this class's alphabetical-by-day parameter order. After construction
 * the fields never change.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Data binding base for orari_shop, a shop's weekly opening hours: two text views per weekday, A
 * for the first time slot and B for the second.
 */
public abstract class OrariShopBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final TextView domenicaA;

  @NonNull
  public final TextView domenicaB;

  @NonNull
  public final TextView giovediA;

  @NonNull
  public final TextView giovediB;

  @NonNull
  public final TextView lunediA;

  @NonNull
  public final TextView lunediB;

  @NonNull
  public final TextView martediA;

  @NonNull
  public final TextView martediB;

  @NonNull
  public final TextView mercolediA;

  @NonNull
  public final TextView mercolediB;

  @NonNull
  public final TextView sabatoA;

  @NonNull
  public final TextView sabatoB;

  @NonNull
  public final TextView venerdiA;

  @NonNull
  public final TextView venerdiB;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The parameters run
   * alphabetically by day, so a subclass must pass its slots in this order rather than in weekday
   * order.
   */
  protected OrariShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView domenicaA, TextView domenicaB, TextView giovediA, TextView giovediB,
      TextView lunediA, TextView lunediB, TextView martediA, TextView martediB,
      TextView mercolediA, TextView mercolediB, TextView sabatoA, TextView sabatoB,
      TextView venerdiA, TextView venerdiB) {
    // The base class must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.domenicaA = domenicaA;
    this.domenicaB = domenicaB;
    this.giovediA = giovediA;
    this.giovediB = giovediB;
    this.lunediA = lunediA;
    this.lunediB = lunediB;
    this.martediA = martediA;
    this.martediB = martediB;
    this.mercolediA = mercolediA;
    this.mercolediB = mercolediB;
    this.sabatoA = sabatoA;
    this.sabatoB = sabatoB;
    this.venerdiA = venerdiA;
    this.venerdiB = venerdiB;
  }

  @NonNull
  public static OrariShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrariShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which implementation the mapper builds, so it must stay in
    // step with the layout file name.
    return ViewDataBinding.<OrariShopBinding>inflateInternal(inflater, R.layout.orari_shop, root, attachToRoot, component);
  }

  @NonNull
  public static OrariShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrariShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not generated
    // against any parent.
    return ViewDataBinding.<OrariShopBinding>inflateInternal(inflater, R.layout.orari_shop, null, false, component);
  }

  /**
   * The view must be the root of orari_shop, or the cast from the generic bind fails.
   */
  public static OrariShopBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrariShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the given layout ID, and this cast narrows it
    // to the orari_shop type.
    return (OrariShopBinding)bind(component, view, R.layout.orari_shop);
  }
}
