/*
 * Abstract holder for the cambio_password layout. It exposes the toolbar, app bar, three EditText
 * fields, two TextViews, an ImageButton and a Button as public final fields set once in the
 * constructor. All inflate overloads reach inflateInternal with R.layout.cambio_password, and
 * those without a component use DataBindingUtil's default one. bind casts what the runtime returns
 * for the same layout. No bindable variables are declared, so nothing here feeds data into the
 * views.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public abstract class CambioPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton annulla;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText nuovaPassword;

  @NonNull
  public final EditText nuovaPassword1;

  @NonNull
  public final Button submitInvia;

  @NonNull
  public final TextView titolo;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  @NonNull
  public final EditText vecchiaPassword;

  /**
   * Subclasses must pass the views in exactly this order. Several neighbours share the EditText or
   * TextView type, so a swapped pair still compiles but fills the wrong field.
   */
  protected CambioPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton annulla, AppBarLayout appBarLayout, TextView editText, EditText nuovaPassword,
      EditText nuovaPassword1, Button submitInvia, TextView titolo, Toolbar toolbarProfiloMod,
      EditText vecchiaPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annulla = annulla;
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.nuovaPassword = nuovaPassword;
    this.nuovaPassword1 = nuovaPassword1;
    this.submitInvia = submitInvia;
    this.titolo = titolo;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.vecchiaPassword = vecchiaPassword;
  }

  @NonNull
  public static CambioPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CambioPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<CambioPasswordBinding>inflateInternal(inflater, R.layout.cambio_password, root, attachToRoot, component);
  }

  @NonNull
  public static CambioPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CambioPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from the XML are not applied until the view
    // is added to a container.
    return ViewDataBinding.<CambioPasswordBinding>inflateInternal(inflater, R.layout.cambio_password, null, false, component);
  }

  public static CambioPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CambioPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cambio_password; a view from another layout does
    // not yield this type.
    return (CambioPasswordBinding)bind(component, view, R.layout.cambio_password);
  }
}
