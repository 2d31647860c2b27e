/*
 * Maps the fragment_minors_tutorial layout onto a data binding with fields for a container, an
 * image and two text views named text and text4. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.fragment_minors_tutorial. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept it as
 * Object. The protected constructor hands its first three arguments to ViewDataBinding and keeps
 * the views in final fields.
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

import com.ns12.pickroll.R;

public abstract class FragmentMinorsTutorialBinding extends ViewDataBinding {
  /**
   * Final and non-null, and assigned once, so it refers to the same container for the life of the
   * binding.
   */
  @NonNull
  public final ConstraintLayout containerInfoMedaglia1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text4;

  /**
   * text and text4 are both TextView, so their positions in the argument list must match the
   * fields. The compiler would accept them swapped.
   */
  protected FragmentMinorsTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerInfoMedaglia1, ImageView image, TextView text, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoMedaglia1 = containerInfoMedaglia1;
    this.image = image;
    this.text = text;
    this.text4 = text4;
  }

  @NonNull
  public static FragmentMinorsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_minors_tutorial, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMinorsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinorsTutorialBinding>inflateInternal(inflater, R.layout.fragment_minors_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinorsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_minors_tutorial, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMinorsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment.
    return ViewDataBinding.<FragmentMinorsTutorialBinding>inflateInternal(inflater, R.layout.fragment_minors_tutorial, null, false, component);
  }

  public static FragmentMinorsTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMinorsTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the view is bound as a fragment_minors_tutorial tree before the
    // result is narrowed.
    return (FragmentMinorsTutorialBinding)bind(component, view, R.layout.fragment_minors_tutorial);
  }
}
