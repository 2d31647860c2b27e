/*
 * Holds the single named view of super_profile_fragment, a ProgressBar, and gives the static ways
 * to obtain this binding. The inflate overloads supply the default binding component when none is
 * given and all end in inflateInternal with the fixed layout id. The bind overloads route through
 * the generic bind and cast its result. A subclass passes the ProgressBar to the protected
 * constructor, which stores it in a final field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Data binding base for super_profile_fragment, the dispatcher screen that only shows a progress
 * bar while the user type is loaded.
 */
public abstract class SuperProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected SuperProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    // The local field count goes to ViewDataBinding unchanged and sets how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static SuperProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which implementation the mapper builds, so it must stay in
    // step with the layout file name.
    return ViewDataBinding.<SuperProfileFragmentBinding>inflateInternal(inflater, R.layout.super_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SuperProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and takes no layout
    // params from a container.
    return ViewDataBinding.<SuperProfileFragmentBinding>inflateInternal(inflater, R.layout.super_profile_fragment, null, false, component);
  }

  /**
   * The view must be the root of super_profile_fragment, or the cast from the generic bind fails.
   */
  public static SuperProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast succeeds only when the binding built for this layout id extends this class.
    return (SuperProfileFragmentBinding)bind(component, view, R.layout.super_profile_fragment);
  }
}
