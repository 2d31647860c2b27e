/*
 * Abstract holder for the cambia_lingua layout, exposing its single TextView testo. Every inflate
 * overload ends in inflateInternal with that layout ID, and the overloads that take no component
 * pass DataBindingUtil's default one. The concrete binding object comes back from the data binding
 * runtime, not from a constructor called here.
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

public abstract class CambiaLinguaBinding extends ViewDataBinding {
  @NonNull
  public final TextView testo;

  protected CambiaLinguaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView testo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testo = testo;
  }

  @NonNull
  public static CambiaLinguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CambiaLinguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters; the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<CambiaLinguaBinding>inflateInternal(inflater, R.layout.cambia_lingua, root, attachToRoot, component);
  }

  @NonNull
  public static CambiaLinguaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CambiaLinguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CambiaLinguaBinding>inflateInternal(inflater, R.layout.cambia_lingua, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, with the default component
   * supplied as in inflate.
   */
  public static CambiaLinguaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CambiaLinguaBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind with the layout ID, and the cast assumes the
    // view came from cambia_lingua.
    return (CambiaLinguaBinding)bind(component, view, R.layout.cambia_lingua);
  }
}
