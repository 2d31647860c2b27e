/*
 * Gives typed access to the fineTesto view and testo text view of the condizioni_uso layout
 * through the data binding library. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.condizioni_uso, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CondizioniUsoBinding extends ViewDataBinding {
  @NonNull
  public final View fineTesto;

  @NonNull
  public final TextView testo;

  /**
   * Receives views already located for this layout and passes the component, root and
   * observed-field count up to ViewDataBinding unchanged.
   */
  protected CondizioniUsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fineTesto, TextView testo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fineTesto = fineTesto;
    this.testo = testo;
  }

  @NonNull
  public static CondizioniUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CondizioniUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CondizioniUsoBinding>inflateInternal(inflater, R.layout.condizioni_uso, root, attachToRoot, component);
  }

  @NonNull
  public static CondizioniUsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CondizioniUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<CondizioniUsoBinding>inflateInternal(inflater, R.layout.condizioni_uso, null, false, component);
  }

  @NonNull
  public static CondizioniUsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CondizioniUsoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes the view
    // was inflated from condizioni_uso.
    return (CondizioniUsoBinding)bind(component, view, R.layout.condizioni_uso);
  }
}
