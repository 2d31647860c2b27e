/*
 * Gives typed access to the views of the fragment_single_tutorial3bis layout through the data
 * binding library; here the image field is an AppCompatImageView. The class is abstract: inflate
 * and bind pass the layout ID to ViewDataBinding, which produces the instance, and the result is
 * cast to this type. The overloads without a component add DataBindingUtil's default one and
 * forward to the deprecated ones.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public abstract class FragmentSingleTutorial3bisBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerInfoMedaglia1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TabLayout tabsPagingTutorial;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Protected so only subclasses call it; the component, root and local field count pass straight
   * to ViewDataBinding and the five views are stored unchanged.
   */
  protected FragmentSingleTutorial3bisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerInfoMedaglia1, AppCompatImageView image,
      TabLayout tabsPagingTutorial, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoMedaglia1 = containerInfoMedaglia1;
    this.image = image;
    this.tabsPagingTutorial = tabsPagingTutorial;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static FragmentSingleTutorial3bisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial3bisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies the layout params for the inflated root, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<FragmentSingleTutorial3bisBinding>inflateInternal(inflater, R.layout.fragment_single_tutorial3bis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTutorial3bisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial3bisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false returns a detached view, and its root layout params from the XML
    // are dropped.
    return ViewDataBinding.<FragmentSingleTutorial3bisBinding>inflateInternal(inflater, R.layout.fragment_single_tutorial3bis, null, false, component);
  }

  @NonNull
  public static FragmentSingleTutorial3bisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSingleTutorial3bisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding from fragment_single_tutorial3bis, so the cast holds
    // only for a view of that layout.
    return (FragmentSingleTutorial3bisBinding)bind(component, view, R.layout.fragment_single_tutorial3bis);
  }
}
