/*
 * Abstract binding for ad_item that exposes the banner ImageView and a bindable Event. Static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.ad_item, and bind overloads wrap a root that is already inflated; both fall back to
 * DataBindingUtil's default component. The subclass must implement setEvent, while getEvent reads
 * the protected field directly.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Event;

/**
 * Data binding base for one ad_item row: an advertising banner in the event list, exposing its
 * background image and the Event variable.
 */
public abstract class AdItemBinding extends ViewDataBinding {
  /**
   * Final and non-null, fixed by the constructor from the view the subclass passes in.
   */
  @NonNull
  public final ImageView imageBackground;

  /**
   * Advertising Event shown by this row; null until setEvent is called.
   */
  @Bindable
  protected Event mEvent;

  /**
   * Only the subclass calls this, after mapping the views; the local field count goes straight to
   * ViewDataBinding.
   */
  protected AdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
  }

  /**
   * Abstract so the implementation chooses whether storing an event triggers a rebind.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * Three-argument form for adapters; it forwards with the default component.
   */
  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as a list adapter needs.
    return ViewDataBinding.<AdItemBinding>inflateInternal(inflater, R.layout.ad_item, root, attachToRoot, component);
  }

  /**
   * Builds a detached root: null parent, not attached.
   */
  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdItemBinding>inflateInternal(inflater, R.layout.ad_item, null, false, component);
  }

  /**
   * The view must be the root of ad_item, or the cast from the generic bind fails.
   */
  public static AdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result for R.layout.ad_item to this class.
   */
  @Deprecated
  public static AdItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdItemBinding)bind(component, view, R.layout.ad_item);
  }
}
