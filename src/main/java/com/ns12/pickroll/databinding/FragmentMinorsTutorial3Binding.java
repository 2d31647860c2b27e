/*
 * Provides the data binding for the fragment_minors_tutorial3 layout, exposing the root container,
 * an image and four text views as public final fields. Inflation and binding both resolve to
 * ViewDataBinding static helpers with R.layout.fragment_minors_tutorial3 hard-wired, so the layout
 * cannot drift between call paths. The component-free overloads obtain
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that accept it as
 * Object. Fields are assigned once in the protected constructor, after the superclass is set up.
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

public abstract class FragmentMinorsTutorial3Binding extends ViewDataBinding {
  /**
   * Annotated non-null and final, so callers read it directly and it is never reassigned.
   */
  @NonNull
  public final ConstraintLayout containerInfoMedaglia1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * The superclass receives the component, root and local field count. The six views follow in
   * field order, and since four of them are TextView, an argument swap would compile unnoticed.
   */
  protected FragmentMinorsTutorial3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerInfoMedaglia1, ImageView image, TextView text1, TextView text2,
      TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoMedaglia1 = containerInfoMedaglia1;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static FragmentMinorsTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root is
    // used for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_minors_tutorial3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMinorsTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinorsTutorial3Binding>inflateInternal(inflater, R.layout.fragment_minors_tutorial3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinorsTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_minors_tutorial3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMinorsTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the target of the one-argument overload: there is no parent and nothing is attached,
    // so layout parameters are left to the caller.
    return ViewDataBinding.<FragmentMinorsTutorial3Binding>inflateInternal(inflater, R.layout.fragment_minors_tutorial3, null, false, component);
  }

  public static FragmentMinorsTutorial3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMinorsTutorial3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which resolves the binding for the view
    // using this layout id.
    return (FragmentMinorsTutorial3Binding)bind(component, view, R.layout.fragment_minors_tutorial3);
  }
}
