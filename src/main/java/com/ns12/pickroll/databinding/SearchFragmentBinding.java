/*
 * Typed holder for the search_fragment layout, keeping the five views fraseSearch, loading,
 * progressBar, ricerca and ricercaGiocatori in final fields that the constructor sets once. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.search_fragment, and both
 * bind overloads end in ViewDataBinding.bind. The versions without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances are always subclasses
 * obtained through these factory calls.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns12.pickroll.R;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fraseSearch;

  @NonNull
  public final View loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText ricerca;

  @NonNull
  public final RecyclerView ricercaGiocatori;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the
   * observable-field tracking it keeps for this binding.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fraseSearch, View loading, ProgressBar progressBar, EditText ricerca,
      RecyclerView ricercaGiocatori) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraseSearch = fraseSearch;
    this.loading = loading;
    this.progressBar = progressBar;
    this.ricerca = ricerca;
    this.ricercaGiocatori = ricercaGiocatori;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates with no parent and without attaching, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view is a SearchFragmentBinding; a view from another
    // layout's binding makes it throw ClassCastException.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
