/*
 * Abstract binding for the ad_checkin_item layout: it holds the banner ImageView and a bindable
 * CheckinHome, and offers static factories that either inflate the layout or attach to a root that
 * is already inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the generic bind with R.layout.ad_checkin_item, and uses DataBindingUtil's default component
 * when none is given. The concrete subclass supplies setCheckin, and getCheckin reads back the
 * same protected field.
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
import com.ns12.pickroll.model.CheckinHome;

/**
 * Data binding base for one ad_checkin_item row: an advertising banner in the check-in list,
 * exposing its background image and the CheckinHome variable.
 */
public abstract class AdCheckinItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located by its ID, and never
   * reassigned.
   */
  @NonNull
  public final ImageView imageBackground;

  /**
   * Check-in entry this banner stands for; the adapter reads its bannerImage itself.
   */
  @Bindable
  protected CheckinHome mCheckin;

  /**
   * Called by the subclass after it has mapped the layout's views; _localFieldCount is the number
   * of observable fields the base tracks.
   */
  protected AdCheckinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
  }

  /**
   * Left abstract so the subclass decides whether a new value marks anything dirty; getCheckin
   * only returns the stored field.
   */
  public abstract void setCheckin(@Nullable CheckinHome checkin);

  @Nullable
  public CheckinHome getCheckin() {
    return mCheckin;
  }

  /**
   * Delegates with the default component, so the result matches the four-argument form.
   */
  @NonNull
  public static AdCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as a list adapter needs.
    return ViewDataBinding.<AdCheckinItemBinding>inflateInternal(inflater, R.layout.ad_checkin_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static AdCheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdCheckinItemBinding>inflateInternal(inflater, R.layout.ad_checkin_item, null, false, component);
  }

  /**
   * The view must be the root of ad_checkin_item, or the cast from the generic bind fails.
   */
  public static AdCheckinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever the generic bind resolves for R.layout.ad_checkin_item, cast to this type.
   */
  @Deprecated
  public static AdCheckinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdCheckinItemBinding)bind(component, view, R.layout.ad_checkin_item);
  }
}
