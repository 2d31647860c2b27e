/*
 * Declares the data-binding holder for the layout_map layout: the map, the search field, the
 * filter buttons and groups, a progress bar and the included bottomsheeet binding. It also keeps
 * two bindable variables, the selected Place and a MapViewModel, whose setters are left to a
 * subclass. Every inflate and bind path goes through ViewDataBinding with a binding component, the
 * default one unless the caller passes one. Views are received once through the constructor and
 * never change.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns12.pickroll.R;
import com.ns12.pickroll.map.ui.MapViewModel;
import com.ns12.pickroll.model.Place;

public abstract class LayoutMapBinding extends ViewDataBinding {
  @NonNull
  public final Group filterGroup;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final Group filterSearchGroup;

  @NonNull
  public final ImageView filtriButton;

  @NonNull
  public final View filtroBackground;

  @NonNull
  public final ImageView filtroCampettoButton;

  @NonNull
  public final ImageView filtroPalazzettoButton;

  @NonNull
  public final ImageView filtroPalestraButton;

  @NonNull
  public final ImageView filtroShopButton;

  /**
   * Read through getPlaceSelected; it changes only through setPlaceSelected in the concrete class,
   * which also schedules a rebind.
   */
  @Bindable
  protected Place mPlaceSelected;

  /**
   * Read through getViewModel; set through setViewModel in the concrete class.
   */
  @Bindable
  protected MapViewModel mViewModel;

  public abstract void setPlaceSelected(@Nullable Place placeSelected);

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  /**
   * Binding for the bottomsheeet layout included in the map layout; changes in its bindings are
   * tracked together with this holder's own.
   */
  @NonNull
  public final BottomsheeetBinding included;

  @NonNull
  public final FloatingActionButton indietroMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View maschera;

  @NonNull
  public final ImageView mirino;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText ricerca;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this holder; the
   * concrete class passes 1 for the included binding.
   */
  protected LayoutMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group filterGroup, ConstraintLayout filterLayout, Group filterSearchGroup,
      ImageView filtriButton, View filtroBackground, ImageView filtroCampettoButton,
      ImageView filtroPalazzettoButton, ImageView filtroPalestraButton,
      ImageView filtroShopButton, BottomsheeetBinding included,
      FloatingActionButton indietroMap, MapView mapView, View maschera, ImageView mirino,
      ProgressBar progressBar, EditText ricerca) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.filterLayout = filterLayout;
    this.filterSearchGroup = filterSearchGroup;
    this.filtriButton = filtriButton;
    this.filtroBackground = filtroBackground;
    this.filtroCampettoButton = filtroCampettoButton;
    this.filtroPalazzettoButton = filtroPalazzettoButton;
    this.filtroPalestraButton = filtroPalestraButton;
    this.filtroShopButton = filtroShopButton;
    this.included = included;
    this.indietroMap = indietroMap;
    this.mapView = mapView;
    this.maschera = maschera;
    this.mirino = mirino;
    this.progressBar = progressBar;
    this.ricerca = ricerca;
  }

  @Nullable
  public Place getPlaceSelected() {
    return mPlaceSelected;
  }

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil.setDefaultComponent can change.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_map and builds the binding object for it; the cast
    // target is fixed by the type parameter.
    return ViewDataBinding.<LayoutMapBinding>inflateInternal(inflater, R.layout.layout_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overloads without a parent inflate unattached, with a null root.
    return ViewDataBinding.<LayoutMapBinding>inflateInternal(inflater, R.layout.layout_map, null, false, component);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id; the cast requires the
    // view's layout to be layout_map.
    return (LayoutMapBinding)bind(component, view, R.layout.layout_map);
  }
}
