/*
 * Holds the three views of interstitial_layout, an exit Button, an ImageView and a VideoView, and
 * provides inflate and bind entry points for R.layout.interstitial_layout. It declares no bindable
 * variable, so it only gives typed access to the views; their content is set by callers.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Abstract; the instance returned by inflate or bind comes from ViewDataBinding for this layout.
 */
public abstract class InterstitialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView interstitial;

  @NonNull
  public final VideoView video;

  /**
   * The subclass passes the views by position, so the order exit, interstitial, video must match.
   */
  protected InterstitialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exit, ImageView interstitial, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.interstitial = interstitial;
    this.video = video;
  }

  /**
   * Default component; the tree comes back without a parent.
   */
  @NonNull
  public static InterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterstitialLayoutBinding>inflateInternal(inflater, R.layout.interstitial_layout, null, false, component);
  }

  @NonNull
  public static InterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterstitialLayoutBinding>inflateInternal(inflater, R.layout.interstitial_layout, root, attachToRoot, component);
  }

  /**
   * view must be the root of an interstitial_layout tree, as the lookup in the overload below is
   * by that layout id.
   */
  @NonNull
  public static InterstitialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterstitialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterstitialLayoutBinding)bind(component, view, R.layout.interstitial_layout);
  }
}
