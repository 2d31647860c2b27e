/*
 * Gives typed access to the views of the registration layout and holds a LoginViewModel variable
 * for it. The static inflate overloads build a new view hierarchy from R.layout.registration,
 * while bind wraps a view that already exists. Each one goes through a ViewDataBinding helper that
 * returns a concrete subclass. That subclass fills every view field once through the protected
 * constructor and supplies setLoginViewModel, so the fields are set before any caller can read
 * them.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Abstract so that callers depend only on the view fields and accessors; a subclass receives the
 * found views through its constructor and implements the variable setter.
 */
public abstract class RegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbxAcceptMarketingAndDataMonetization;

  @NonNull
  public final CheckBox chbxAcceptNewsletter;

  @NonNull
  public final CheckBox chbxAcceptTcPp;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText registrazioneCognome;

  @NonNull
  public final EditText registrazioneEmail;

  @NonNull
  public final EditText registrazioneNome;

  @NonNull
  public final EditText registrazionePassword;

  @NonNull
  public final Button submitRegitrazione;

  /**
   * Declared as a plain View rather than a TextView, so callers must cast it before using text
   * methods.
   */
  @NonNull
  public final View textView11;

  @NonNull
  public final TextView txtvMarketingAndDataMonetization;

  @NonNull
  public final TextView txtvNewsletter;

  @NonNull
  public final TextView txtvTermsAndConditions;

  /**
   * Backing field for the layout variable. Only the subclass setter writes it, and
   * getLoginViewModel returns it as it is, so that getter gives null until a model is set.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chbxAcceptMarketingAndDataMonetization, CheckBox chbxAcceptNewsletter,
      CheckBox chbxAcceptTcPp, Guideline guideline10, Guideline guideline6, ImageView imageView,
      ImageView logo, EditText registrazioneCognome, EditText registrazioneEmail,
      EditText registrazioneNome, EditText registrazionePassword, Button submitRegitrazione,
      View textView11, TextView txtvMarketingAndDataMonetization, TextView txtvNewsletter,
      TextView txtvTermsAndConditions) {
    // The base constructor must run first. The view fields are final, so each is assigned once
    // here and never changes for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chbxAcceptMarketingAndDataMonetization = chbxAcceptMarketingAndDataMonetization;
    this.chbxAcceptNewsletter = chbxAcceptNewsletter;
    this.chbxAcceptTcPp = chbxAcceptTcPp;
    this.guideline10 = guideline10;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.logo = logo;
    this.registrazioneCognome = registrazioneCognome;
    this.registrazioneEmail = registrazioneEmail;
    this.registrazioneNome = registrazioneNome;
    this.registrazionePassword = registrazionePassword;
    this.submitRegitrazione = submitRegitrazione;
    this.textView11 = textView11;
    this.txtvMarketingAndDataMonetization = txtvMarketingAndDataMonetization;
    this.txtvNewsletter = txtvNewsletter;
    this.txtvTermsAndConditions = txtvTermsAndConditions;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, the view gets
   * parent layout parameters without being added to root.
   */
  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RegistrationBinding>inflateInternal(inflater, R.layout.registration, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and the caller must add it to
   * a container.
   */
  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RegistrationBinding>inflateInternal(inflater, R.layout.registration, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from R.layout.registration instead of creating one; the view
   * passed should be the layout root.
   */
  @NonNull
  public static RegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RegistrationBinding)bind(bindingComponent, view, R.layout.registration);
  }
}
