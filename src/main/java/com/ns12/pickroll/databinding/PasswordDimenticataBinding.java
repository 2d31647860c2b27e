/*
 * Holds the two named views of the password_dimenticata layout, the submit button and the username
 * text field, and gives the static ways to get this binding. Each inflate overload fills in the
 * default binding component when none is given and ends in inflateInternal with the fixed layout
 * id. Each bind overload goes through the generic bind and casts the result. Subclasses pass the
 * views into the protected constructor, which stores them once in final fields.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Data binding base for password_dimenticata, the password reset screen: the email field and the
 * submit button.
 */
public abstract class PasswordDimenticataBinding extends ViewDataBinding {
  @NonNull
  public final Button submit;

  @NonNull
  public final EditText username;

  /**
   * The local field count goes straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks.
   */
  protected PasswordDimenticataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submit, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.username = username;
  }

  @NonNull
  public static PasswordDimenticataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDimenticataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which implementation the mapper builds, so it must stay in
    // step with the layout file name.
    return ViewDataBinding.<PasswordDimenticataBinding>inflateInternal(inflater, R.layout.password_dimenticata, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordDimenticataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDimenticataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and takes no layout params from a
    // container.
    return ViewDataBinding.<PasswordDimenticataBinding>inflateInternal(inflater, R.layout.password_dimenticata, null, false, component);
  }

  /**
   * The view must be the root of password_dimenticata, or the cast from the generic bind fails.
   */
  public static PasswordDimenticataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDimenticataBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the plain ViewDataBinding type, and this cast succeeds only when
    // the binding built for this layout id extends this class.
    return (PasswordDimenticataBinding)bind(component, view, R.layout.password_dimenticata);
  }
}
