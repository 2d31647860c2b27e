/*
 * Gives typed access to the views of the fragment_single_tutorial1 layout through the data binding
 * library. The class is abstract: inflate and bind hand the layout ID to ViewDataBinding, which
 * produces the instance, and the result is cast to this type. The non-deprecated overloads forward
 * to the deprecated ones with DataBindingUtil's default binding component, so every path ends in
 * the same library calls.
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

public abstract class FragmentSingleTutorial1Binding extends ViewDataBinding {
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
   * Protected so only subclasses call it. The binding component, root and local field count go
   * straight to ViewDataBinding, and the seven views are stored as given.
   */
  protected FragmentSingleTutorial1Binding(Object _bindingComponent, View _root,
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
  public static FragmentSingleTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies the layout params for the inflated root; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<FragmentSingleTutorial1Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the view comes back detached and its root XML layout params are
    // dropped until a parent adds it.
    return ViewDataBinding.<FragmentSingleTutorial1Binding>inflateInternal(inflater, R.layout.fragment_single_tutorial1, null, false, component);
  }

  @NonNull
  public static FragmentSingleTutorial1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial1Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout ID; the cast holds only if
    // the view was inflated from fragment_single_tutorial1.
    return (FragmentSingleTutorial1Binding)bind(component, view, R.layout.fragment_single_tutorial1);
  }
}
