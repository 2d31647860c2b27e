/*
 * Gives typed access to the single ImageView, foto, of the dialog_zoom_foto layout, with no
 * bindable variables, so callers set its image directly. The static inflate overloads create the
 * hierarchy through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogZoomFotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foto;

  /**
   * Stores the image view located by a concrete subclass. It stays fixed for the life of the
   * binding.
   */
  protected DialogZoomFotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foto = foto;
  }

  @NonNull
  public static DialogZoomFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogZoomFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the content is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogZoomFotoBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.dialog_zoom_foto, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoomFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogZoomFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy is returned detached and its root's layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<DialogZoomFotoBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.dialog_zoom_foto, null, false, component);
  }

  public static DialogZoomFotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogZoomFotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout's id. The view should be the root of
    // dialog_zoom_foto.
    return (DialogZoomFotoBinding)bind(component, view, com.ns12.pickroll.R.layout.dialog_zoom_foto);
  }
}
