/*
 * Declares the data-binding contract for the photo_item layout: a public ImageView field plus a
 * bindable String photo that subclasses store through setPhoto. Every inflate and bind overload
 * passes the photo_item layout id to inflateInternal or to ViewDataBinding's bind. They differ
 * only in parent handling and in whether they use DataBindingUtil's default component or one
 * supplied by the caller.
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

public abstract class PhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  /**
   * Holds the value last given to setPhoto, and getPhoto reads it back. It is null until setPhoto
   * is called.
   */
  @Bindable
  protected String mPhoto;

  /**
   * ViewDataBinding keeps the root and the local field count, while this class keeps only the
   * photo view.
   */
  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setPhoto(@Nullable String photo);

  @Nullable
  public String getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.photo_item, null, false, component);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the photo_item layout id is a PhotoItemBinding.
    return (PhotoItemBinding)bind(component, view, R.layout.photo_item);
  }
}
