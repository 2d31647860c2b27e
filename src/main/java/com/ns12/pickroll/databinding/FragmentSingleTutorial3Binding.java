/*
 * Gives typed access to the five views of the fragment_single_tutorial3 layout, built on the data
 * binding library. The class is abstract, so inflate and bind ask ViewDataBinding for an instance
 * keyed by the layout ID and cast the result. The overloads without a component forward to the
 * deprecated ones, adding DataBindingUtil's default component, so every route reaches the same
 * library call.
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

public abstract class FragmentSingleTutorial3Binding extends ViewDataBinding {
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

  /**
   * Protected so only subclasses call it; the first three arguments go to ViewDataBinding
   * unchanged and the views are stored as given.
   */
  protected FragmentSingleTutorial3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerInfoMedaglia1, ImageView image,
      TabLayout tabsPagingTutorial, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoMedaglia1 = containerInfoMedaglia1;
    this.image = image;
    this.tabsPagingTutorial = tabsPagingTutorial;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static FragmentSingleTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated root; attachToRoot then decides
    // whether the view is added to it.
    return ViewDataBinding.<FragmentSingleTutorial3Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view is returned detached and its root XML layout params are
    // dropped.
    return ViewDataBinding.<FragmentSingleTutorial3Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial3, null, false, component);
  }

  @NonNull
  public static FragmentSingleTutorial3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial3Binding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid only for a view inflated from fragment_single_tutorial3, the layout ID the
    // library binds against.
    return (FragmentSingleTutorial3Binding)bind(component, view, R.layout.fragment_single_tutorial3);
  }
}
