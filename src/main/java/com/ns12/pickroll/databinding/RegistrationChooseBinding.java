/*
 * Gives typed access to the views of the registration_choose layout and holds a LoginViewModel
 * variable for it. Callers create it with inflate, which builds views from
 * R.layout.registration_choose, or with bind, which wraps an existing view. Both return a concrete
 * subclass that supplies the eleven view fields through the protected constructor and implements
 * setLoginViewModel.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract so callers work only with the fields and accessors, while the subclass finds the views
 * and stores the model.
 */
public abstract class RegistrationChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView chisei;

  @NonNull
  public final TextView giocatore;

  @NonNull
  public final TextView giocatoreString;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageGiocatore;

  @NonNull
  public final ImageView imageMinors;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView minorsString;

  @NonNull
  public final TextView squadra;

  /**
   * Set only through the subclass setter and returned unchanged by getLoginViewModel; it is null
   * until a model is assigned.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected RegistrationChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chisei, TextView giocatore, TextView giocatoreString, Guideline guideline,
      Guideline guideline8, ImageView imageGiocatore, ImageView imageMinors, ImageView imageView,
      ImageView logo, TextView minorsString, TextView squadra) {
    // The fields are final, so each view reference is fixed from here for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chisei = chisei;
    this.giocatore = giocatore;
    this.giocatoreString = giocatoreString;
    this.guideline = guideline;
    this.guideline8 = guideline8;
    this.imageGiocatore = imageGiocatore;
    this.imageMinors = imageMinors;
    this.imageView = imageView;
    this.logo = logo;
    this.minorsString = minorsString;
    this.squadra = squadra;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is also added to root.
   */
  @NonNull
  public static RegistrationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RegistrationChooseBinding>inflateInternal(inflater, R.layout.registration_choose, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes no parent and false, so the returned root is not attached to any container.
   */
  @NonNull
  public static RegistrationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RegistrationChooseBinding>inflateInternal(inflater, R.layout.registration_choose, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the view passed should be the root of this layout.
   */
  @NonNull
  public static RegistrationChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RegistrationChooseBinding)bind(bindingComponent, view, R.layout.registration_choose);
  }
}
