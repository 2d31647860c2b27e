/*
 * Declares the typed view fields for the fragment_single_tutorial layout and the static ways to
 * obtain an instance of it. Every inflate overload ends in inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind with it. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A subclass looks up the views and passes
 * them to the protected constructor, which only stores them in the public final fields.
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

public abstract class FragmentSingleTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerInfoMedaglia1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabsPagingTutorial;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text4;

  protected FragmentSingleTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerInfoMedaglia1, ImageView image, TabLayout tabsPagingTutorial,
      TextView text, TextView text4) {
    // _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoMedaglia1 = containerInfoMedaglia1;
    this.image = image;
    this.tabsPagingTutorial = tabsPagingTutorial;
    this.text = text;
    this.text4 = text4;
  }

  @NonNull
  public static FragmentSingleTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps every parent-aware inflate call on the same path
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleTutorialBinding>inflateInternal(inflater, R.layout.fragment_single_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleTutorialBinding>inflateInternal(inflater, R.layout.fragment_single_tutorial, null, false, component);
  }

  public static FragmentSingleTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_single_tutorial, the layout id passed
    // alongside it.
    return (FragmentSingleTutorialBinding)bind(component, view, R.layout.fragment_single_tutorial);
  }
}
