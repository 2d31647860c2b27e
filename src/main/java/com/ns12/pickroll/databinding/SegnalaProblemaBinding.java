/*
 * Typed holder for the segnala_problema layout, keeping seven views in final fields: the annulla
 * ImageButton, the AppBarLayout with its Toolbar, the titolo and editText TextViews, the
 * descrizione EditText and the submitInvia Button. It declares no bindable variables, so it only
 * provides typed access. Instances come from the inflate overloads, which resolve
 * R.layout.segnala_problema through ViewDataBinding.inflateInternal, or from the bind overloads,
 * which look up the binding for an existing view. The component-free versions pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SegnalaProblemaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton annulla;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText descrizione;

  /**
   * Typed as a TextView, not an EditText; the only EditText field in this layout is descrizione.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final Button submitInvia;

  @NonNull
  public final TextView titolo;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  /**
   * Each field is assigned once here and never changes; _localFieldCount passes straight to the
   * base class.
   */
  protected SegnalaProblemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton annulla, AppBarLayout appBarLayout, EditText descrizione, TextView editText,
      Button submitInvia, TextView titolo, Toolbar toolbarProfiloMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annulla = annulla;
    this.appBarLayout = appBarLayout;
    this.descrizione = descrizione;
    this.editText = editText;
    this.submitInvia = submitInvia;
    this.titolo = titolo;
    this.toolbarProfiloMod = toolbarProfiloMod;
  }

  @NonNull
  public static SegnalaProblemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegnalaProblemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.segnala_problema, root, attachToRoot, component);
  }

  @NonNull
  public static SegnalaProblemaBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegnalaProblemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SegnalaProblemaBinding>inflateInternal(inflater, R.layout.segnala_problema, null, false, component);
  }

  @NonNull
  public static SegnalaProblemaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegnalaProblemaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout; otherwise it throws
    // ClassCastException.
    return (SegnalaProblemaBinding)bind(component, view, R.layout.segnala_problema);
  }
}
