/*
 * Typed holder for the search_sede_fragment layout, keeping two views in final fields: the
 * RecyclerView ricercaSede and the EditText ricercaSedi. All inflate overloads resolve
 * R.layout.search_sede_fragment through ViewDataBinding.inflateInternal, and both bind overloads
 * go through ViewDataBinding.bind. The versions without a component supply
 * DataBindingUtil.getDefaultComponent(). It declares no variables, so it only gives typed access
 * to those views.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns12.pickroll.R;

public abstract class SearchSedeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ricercaSede;

  @NonNull
  public final EditText ricercaSedi;

  protected SearchSedeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ricercaSede, EditText ricercaSedi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ricercaSede = ricercaSede;
    this.ricercaSedi = ricercaSedi;
  }

  @NonNull
  public static SearchSedeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSedeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_sede_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSedeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSedeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchSedeFragmentBinding>inflateInternal(inflater, R.layout.search_sede_fragment, null, false, component);
  }

  @NonNull
  public static SearchSedeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSedeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made from this layout; otherwise it throws
    // ClassCastException.
    return (SearchSedeFragmentBinding)bind(component, view, R.layout.search_sede_fragment);
  }
}
