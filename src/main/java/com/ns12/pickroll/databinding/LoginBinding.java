/*
 * Declares the login screen's binding: references to views of the login layout plus two bindable
 * variables, a LoginRequest and a LoginViewModel, whose setters subclasses must supply. Callers
 * get an instance through the static inflate or bind methods. Every overload passes R.layout.login
 * to the ViewDataBinding helpers, and those without a component argument use DataBindingUtil's
 * default component.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.login.LoginViewModel;
import com.ns12.pickroll.model.login.LoginRequest;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordDimentica;

  @NonNull
  public final Button registrati;

  @NonNull
  public final Button submitLogin;

  @NonNull
  public final View textView11;

  @NonNull
  public final EditText username;

  @NonNull
  public final View view23;

  /**
   * Held for subclasses and read back through getLoginRequest, which returns whatever the last
   * setLoginRequest stored, possibly null.
   */
  @Bindable
  protected LoginRequest mLoginRequest;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Only stores the views it is handed; the subclass resolves them from the layout and passes them
   * in this order, so reordering these parameters means reordering the subclass call too.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline13, ImageView imageView, ImageView logo, EditText password,
      TextView passwordDimentica, Button registrati, Button submitLogin, View textView11,
      EditText username, View view23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline13 = guideline13;
    this.imageView = imageView;
    this.logo = logo;
    this.password = password;
    this.passwordDimentica = passwordDimentica;
    this.registrati = registrati;
    this.submitLogin = submitLogin;
    this.textView11 = textView11;
    this.username = username;
    this.view23 = view23;
  }

  /**
   * Abstract so the subclass can also mark the binding dirty and schedule a rebind when the
   * request changes.
   */
  public abstract void setLoginRequest(@Nullable LoginRequest LoginRequest);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel LoginViewModel);

  @Nullable
  public LoginRequest getLoginRequest() {
    return mLoginRequest;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (LoginBinding)bind(component, view, R.layout.login);
  }
}
