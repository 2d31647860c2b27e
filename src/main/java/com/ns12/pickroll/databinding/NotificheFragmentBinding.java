/*
 * Binds the notifiche_fragment layout and exposes its app bar, toolbar, two text views, a progress
 * bar and the RecyclerView that lists notifications. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.notifiche_fragment, and bind wraps a view tree
 * already inflated from that layout. There is no bindable variable, so the calling code must give
 * recyclerNotifiche its adapter and layout manager and must switch progressBar and the text views
 * itself. The views are final fields set once, which keeps them valid for the life of the inflated
 * tree.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public abstract class NotificheFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView frasiNotifiche;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNotifiche;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  /**
   * Each argument is one of the layout's views, cast by the concrete binding. The order must match
   * the calls into this constructor.
   */
  protected NotificheFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView editText, TextView frasiNotifiche,
      ProgressBar progressBar, RecyclerView recyclerNotifiche, Toolbar toolbarProfiloMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.frasiNotifiche = frasiNotifiche;
    this.progressBar = progressBar;
    this.recyclerNotifiche = recyclerNotifiche;
    this.toolbarProfiloMod = toolbarProfiloMod;
  }

  @NonNull
  public static NotificheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. This is the usual form for a fragment's onCreateView
    // with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root right away, and the root view is still
    // reached through the returned binding.
    return ViewDataBinding.<NotificheFragmentBinding>inflateInternal(inflater, R.layout.notifiche_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached for the caller to place.
    return ViewDataBinding.<NotificheFragmentBinding>inflateInternal(inflater, R.layout.notifiche_fragment, null, false, component);
  }

  public static NotificheFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificheFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from notifiche_fragment, because the layout id decides which
    // binding class the base class creates.
    return (NotificheFragmentBinding)bind(component, view, R.layout.notifiche_fragment);
  }
}
