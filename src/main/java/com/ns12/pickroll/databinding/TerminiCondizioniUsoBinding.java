/*
 * Holds the two named views of termini_condizioni_uso, a CheckBox and a Button, and provides the
 * static ways to create or look up this binding. Every inflate overload ends in inflateInternal
 * with the fixed layout id, filling in the default binding component when none is given. Every
 * bind overload goes through the generic bind and casts the result. A subclass hands both views to
 * the protected constructor, which stores them in final fields.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Data binding base for termini_condizioni_uso, the registration dialog where the user accepts the
 * terms of use: the acceptance checkbox and the send button.
 */
public abstract class TerminiCondizioniUsoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final Button invia;

  protected TerminiCondizioniUsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox2, Button invia) {
    // The local field count passes straight to ViewDataBinding and tells it how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox2 = checkBox2;
    this.invia = invia;
  }

  @NonNull
  public static TerminiCondizioniUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminiCondizioniUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which implementation the mapper builds, so it must stay in
    // step with the layout file name.
    return ViewDataBinding.<TerminiCondizioniUsoBinding>inflateInternal(inflater, R.layout.termini_condizioni_uso, root, attachToRoot, component);
  }

  @NonNull
  public static TerminiCondizioniUsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminiCondizioniUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, with no layout params from
    // a container.
    return ViewDataBinding.<TerminiCondizioniUsoBinding>inflateInternal(inflater, R.layout.termini_condizioni_uso, null, false, component);
  }

  /**
   * The view must be the root of termini_condizioni_uso, or the cast from the generic bind fails.
   */
  public static TerminiCondizioniUsoBinding bind(@NonNull View view) {
    // Uses the default component, and the layout id is applied in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TerminiCondizioniUsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for this layout id extends this class.
    return (TerminiCondizioniUsoBinding)bind(component, view, R.layout.termini_condizioni_uso);
  }
}
