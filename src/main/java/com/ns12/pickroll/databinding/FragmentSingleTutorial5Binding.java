/*
 * Gives typed access to the views of the fragment_single_tutorial5 layout, including
 * buttonProfilo, through the data binding library. The class is abstract: inflate and bind pass
 * the layout ID to ViewDataBinding, which produces the instance, and the result is cast to this
 * type. Overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated ones, so each route ends in the same library call.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public abstract class FragmentSingleTutorial5Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonProfilo;

  @NonNull
  public final ConstraintLayout containerTutorial;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabsPagingTutorial;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text4;

  /**
   * Protected so only subclasses call it. The component, root and local field count are passed on
   * to ViewDataBinding unchanged, and the six views are kept in final fields.
   */
  protected FragmentSingleTutorial5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonProfilo, ConstraintLayout containerTutorial,
      ImageView image, TabLayout tabsPagingTutorial, TextView text1, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProfilo = buttonProfilo;
    this.containerTutorial = containerTutorial;
    this.image = image;
    this.tabsPagingTutorial = tabsPagingTutorial;
    this.text1 = text1;
    this.text4 = text4;
  }

  @NonNull
  public static FragmentSingleTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies the layout params for the inflated root; attachToRoot controls
    // whether the view is added to it.
    return ViewDataBinding.<FragmentSingleTutorial5Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTutorial5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false: the view is returned detached, and its root layout params from
    // the XML are dropped.
    return ViewDataBinding.<FragmentSingleTutorial5Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial5, null, false, component);
  }

  @NonNull
  public static FragmentSingleTutorial5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial5Binding bind(@NonNull View view, @Nullable Object component) {
    // The library binds against fragment_single_tutorial5, so the cast holds only for a view
    // inflated from that layout.
    return (FragmentSingleTutorial5Binding)bind(component, view, R.layout.fragment_single_tutorial5);
  }
}
