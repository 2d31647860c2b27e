/*
 * Declares the binding for the login_registration layout: three view references and one bindable
 * LoginViewModel whose setter subclasses implement. The static inflate and bind overloads all pass
 * R.layout.login_registration to the ViewDataBinding helpers, and those without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.login.LoginViewModel;

public abstract class LoginRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button accedi;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button registrati;

  /**
   * Read back through getLoginViewModel; stays null until a setter stores one.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Stores views in the order the subclass passes them: accedi, logo, registrati.
   */
  protected LoginRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accedi, ImageView logo, Button registrati) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accedi = accedi;
    this.logo = logo;
    this.registrati = registrati;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel LoginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginRegistrationBinding>inflateInternal(inflater, R.layout.login_registration, root, attachToRoot, component);
  }

  @NonNull
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<LoginRegistrationBinding>inflateInternal(inflater, R.layout.login_registration, null, false, component);
  }

  public static LoginRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the view must be the root of login_registration for
    // the cast to apply.
    return (LoginRegistrationBinding)bind(component, view, R.layout.login_registration);
  }
}
