/*
 * Gives typed access to the views of the fragment_single_tutorial4 layout, which include a Button,
 * through the data binding library. The class is abstract: inflate and bind hand the layout ID to
 * ViewDataBinding, which yields the instance, and the result is cast to this type. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component, so
 * all paths share the same library calls.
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

public abstract class FragmentSingleTutorial4Binding extends ViewDataBinding {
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

  @NonNull
  public final Button tornaButton;

  /**
   * Protected so only subclasses call it. The first three arguments go unchanged to
   * ViewDataBinding, and the six views are stored as given.
   */
  protected FragmentSingleTutorial4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerTutorial, ImageView image,
      TabLayout tabsPagingTutorial, TextView text1, TextView text4, Button tornaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTutorial = containerTutorial;
    this.image = image;
    this.tabsPagingTutorial = tabsPagingTutorial;
    this.text1 = text1;
    this.text4 = text4;
    this.tornaButton = tornaButton;
  }

  @NonNull
  public static FragmentSingleTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides the layout params for the inflated root; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<FragmentSingleTutorial4Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned detached, and its root XML layout params are dropped
    // until a container adds it.
    return ViewDataBinding.<FragmentSingleTutorial4Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial4, null, false, component);
  }

  @NonNull
  public static FragmentSingleTutorial4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_single_tutorial4, the layout ID passed to
    // the library.
    return (FragmentSingleTutorial4Binding)bind(component, view, R.layout.fragment_single_tutorial4);
  }
}
