/*
 * Typed handle for the impostazioni_notifiche layout, exposing its single TextView testo and no
 * bindable variables. The four inflate overloads differ only in whether a parent and a component
 * are given; those without a component use DataBindingUtil's default, and all of them reach
 * ViewDataBinding.inflateInternal with the fixed layout id. The bind pair works the same way for a
 * view that is already inflated.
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

public abstract class ImpostazioniNotificheBinding extends ViewDataBinding {
  @NonNull
  public final TextView testo;

  protected ImpostazioniNotificheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView testo) {
    // No variables are declared, so only the view reference is stored after the parent constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.testo = testo;
  }

  @NonNull
  public static ImpostazioniNotificheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpostazioniNotificheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImpostazioniNotificheBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.impostazioni_notifiche, root, attachToRoot, component);
  }

  @NonNull
  public static ImpostazioniNotificheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpostazioniNotificheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is never attached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ImpostazioniNotificheBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.impostazioni_notifiche, null, false, component);
  }

  public static ImpostazioniNotificheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImpostazioniNotificheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from impostazioni_notifiche, the layout id passed
    // alongside it.
    return (ImpostazioniNotificheBinding)bind(component, view, com.ns12.pickroll.R.layout.impostazioni_notifiche);
  }
}
