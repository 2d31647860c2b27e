/*
 * Binds the normativa_privacy layout and exposes just two of its views: the testo TextView and a
 * fineTesto view. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.normativa_privacy, and bind wraps a view tree that is already inflated from that
 * layout. There is no bindable variable, so callers fill testo themselves after inflating.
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

public abstract class NormativaPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final View fineTesto;

  @NonNull
  public final TextView testo;

  /**
   * Stores the two views given by the concrete binding. Both are final and set only here.
   */
  protected NormativaPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fineTesto, TextView testo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fineTesto = fineTesto;
    this.testo = testo;
  }

  @NonNull
  public static NormativaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormativaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<NormativaPrivacyBinding>inflateInternal(inflater, R.layout.normativa_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static NormativaPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormativaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and has no layout parameters until
    // added.
    return ViewDataBinding.<NormativaPrivacyBinding>inflateInternal(inflater, R.layout.normativa_privacy, null, false, component);
  }

  public static NormativaPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormativaPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from normativa_privacy, since the layout id picks
    // which binding is built.
    return (NormativaPrivacyBinding)bind(component, view, R.layout.normativa_privacy);
  }
}
