/*
 * Gives typed access to the views of the registration_squadra_minors layout and holds a
 * LoginViewModel variable. The layout has five edit fields, a submit button, three consent
 * checkboxes with their labels, two images and two guidelines. The inflate overloads create views
 * from R.layout.registration_squadra_minors, and bind wraps an existing view. Each yields a
 * concrete subclass whose constructor fills the sixteen view fields and which implements
 * setLoginViewModel. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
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
 * Abstract so the layout's views are reached through these fields, while the subclass handles the
 * lookup and the variable.
 */
public abstract class RegistrationSquadraMinorsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbxAcceptMarketingAndDataMonetization;

  @NonNull
  public final CheckBox chbxAcceptNewsletter;

  @NonNull
  public final CheckBox chbxAcceptTcPp;

  @NonNull
  public final EditText eMailMinors;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText nomePalestra;

  @NonNull
  public final EditText nomeSquadra;

  @NonNull
  public final EditText numeroMinors;

  @NonNull
  public final EditText passwordMinors;

  @NonNull
  public final Button submitRegitrazioneMinors;

  @NonNull
  public final TextView txtvMarketingAndDataMonetization;

  @NonNull
  public final TextView txtvNewsletter;

  @NonNull
  public final TextView txtvTermsAndConditions;

  /**
   * Null until the subclass setter runs; getLoginViewModel returns the field itself.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected RegistrationSquadraMinorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chbxAcceptMarketingAndDataMonetization,
      CheckBox chbxAcceptNewsletter, CheckBox chbxAcceptTcPp, EditText eMailMinors,
      Guideline guideline6, Guideline guideline7, ImageView imageView, ImageView logo,
      EditText nomePalestra, EditText nomeSquadra, EditText numeroMinors, EditText passwordMinors,
      Button submitRegitrazioneMinors, TextView txtvMarketingAndDataMonetization,
      TextView txtvNewsletter, TextView txtvTermsAndConditions) {
    // The base constructor runs first. The final fields below are then fixed for the binding's
    // lifetime, so the views must be looked up before construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.chbxAcceptMarketingAndDataMonetization = chbxAcceptMarketingAndDataMonetization;
    this.chbxAcceptNewsletter = chbxAcceptNewsletter;
    this.chbxAcceptTcPp = chbxAcceptTcPp;
    this.eMailMinors = eMailMinors;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.logo = logo;
    this.nomePalestra = nomePalestra;
    this.nomeSquadra = nomeSquadra;
    this.numeroMinors = numeroMinors;
    this.passwordMinors = passwordMinors;
    this.submitRegitrazioneMinors = submitRegitrazioneMinors;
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
   * A non-null root supplies layout parameters, and attachToRoot decides whether the view is also
   * added to it.
   */
  @NonNull
  public static RegistrationSquadraMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource to inflateInternal, which creates the views and the concrete
   * binding in one step.
   */
  @Deprecated
  @NonNull
  public static RegistrationSquadraMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RegistrationSquadraMinorsBinding>inflateInternal(inflater, R.layout.registration_squadra_minors, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static RegistrationSquadraMinorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationSquadraMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RegistrationSquadraMinorsBinding>inflateInternal(inflater, R.layout.registration_squadra_minors, null, false, bindingComponent);
  }

  /**
   * Wraps a view already built from this layout instead of inflating a new one.
   */
  @NonNull
  public static RegistrationSquadraMinorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationSquadraMinorsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RegistrationSquadraMinorsBinding)bind(bindingComponent, view, R.layout.registration_squadra_minors);
  }
}
