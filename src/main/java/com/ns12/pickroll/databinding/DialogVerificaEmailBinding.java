/*
 * Gives typed access to the three views of the dialog_verifica_email layout: an editable email
 * field and the testo and titolo labels. It declares no bindable variables, so callers read and
 * set the views directly. The static inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVerificaEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView testo;

  @NonNull
  public final TextView titolo;

  /**
   * Stores the views located by a concrete subclass. They stay fixed for the life of the binding.
   */
  protected DialogVerificaEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, TextView testo, TextView titolo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.testo = testo;
    this.titolo = titolo;
  }

  @NonNull
  public static DialogVerificaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVerificaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the content is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogVerificaEmailBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.dialog_verifica_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerificaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVerificaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy is returned detached and its root's layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<DialogVerificaEmailBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.dialog_verifica_email, null, false, component);
  }

  public static DialogVerificaEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogVerificaEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout's id. The view should be the root of
    // dialog_verifica_email.
    return (DialogVerificaEmailBinding)bind(component, view, com.ns12.pickroll.R.layout.dialog_verifica_email);
  }
}
