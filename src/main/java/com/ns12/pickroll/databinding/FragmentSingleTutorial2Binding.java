/*
 * Gives typed access to the views of the fragment_single_tutorial2 layout through the data binding
 * library. Being abstract, the class is never built directly: inflate and bind pass the layout ID
 * to ViewDataBinding, which returns an instance that is cast to this type. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones, so all entry
 * points share one path.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public abstract class FragmentSingleTutorial2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerInfoMedaglia1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabsPagingTutorial;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Protected so only subclasses call it. The component, root and local field count are handed
   * unchanged to ViewDataBinding, and each of the seven views is kept in its final field.
   */
  protected FragmentSingleTutorial2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerInfoMedaglia1, ImageView image,
      TabLayout tabsPagingTutorial, TextView text1, TextView text2, TextView text3,
      TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoMedaglia1 = containerInfoMedaglia1;
    this.image = image;
    this.tabsPagingTutorial = tabsPagingTutorial;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static FragmentSingleTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides the layout params for the inflated root, and attachToRoot
    // controls whether the view is added to it.
    return ViewDataBinding.<FragmentSingleTutorial2Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller gets a detached view whose root layout
    // params from the XML are dropped.
    return ViewDataBinding.<FragmentSingleTutorial2Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial2, null, false, component);
  }

  @NonNull
  public static FragmentSingleTutorial2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_single_tutorial2, since the library resolves
    // the binding from that layout ID.
    return (FragmentSingleTutorial2Binding)bind(component, view, R.layout.fragment_single_tutorial2);
  }
}
