/*
 * Declares the typed view fields and the item variable for the check_pref_item layout, plus static
 * factories that inflate or bind that layout and return its binding. Callers inflate or bind
 * first, then call setItem. CheckPrefItemBindingImpl implements setItem and writes the item's name
 * and checked state into textView and checkBox.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.CheckedPreference;

public abstract class CheckPrefItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  @Bindable
  protected CheckedPreference mItem;

  protected CheckPrefItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
  }

  /**
   * Implementations store the item and schedule a rebind. getItem returns whatever was last
   * stored, including null.
   */
  public abstract void setItem(@Nullable CheckedPreference item);

  @Nullable
  public CheckedPreference getItem() {
    return mItem;
  }

  @NonNull
  public static CheckPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. The deprecated overload below accepts one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<CheckPrefItemBinding>inflateInternal(inflater, R.layout.check_pref_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckPrefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<CheckPrefItemBinding>inflateInternal(inflater, R.layout.check_pref_item, null, false, component);
  }

  public static CheckPrefItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckPrefItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from check_pref_item instead of inflating a new one.
    return (CheckPrefItemBinding)bind(component, view, R.layout.check_pref_item);
  }
}
