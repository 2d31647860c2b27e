/*
 * Typed handle for info_place_layout. It exposes no view fields and no variables, so an instance
 * serves only to inflate or bind that layout through ViewDataBinding. The inflate overloads differ
 * in whether a parent and a component are given, and they fill in DataBindingUtil's default
 * component when none is. bind wraps a view that is already inflated.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPlaceLayoutBinding extends ViewDataBinding {
  /**
   * No views are passed up; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected InfoPlaceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InfoPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<InfoPlaceLayoutBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.info_place_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoPlaceLayoutBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.info_place_layout, null, false, component);
  }

  public static InfoPlaceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoPlaceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from info_place_layout, the layout id passed
    // alongside it.
    return (InfoPlaceLayoutBinding)bind(component, view, com.ns12.pickroll.R.layout.info_place_layout);
  }
}
