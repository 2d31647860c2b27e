/*
 * Exposes the views of the dettaglio_struttura_arena layout as public final fields and holds two
 * bindable variables: a PlaceDetailEntity that feeds the views and a PlaceDetailViewModel. Callers
 * get an instance only through the static inflate or bind methods, which hand this class's layout
 * id to ViewDataBinding. That call returns a concrete subclass such as
 * DettaglioStrutturaArenaBindingImpl, which implements the two setters and pushes the place data
 * into the views. Every view field is assigned once in the constructor and cannot be reassigned.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.PlaceDetailEntity;
import com.ns12.pickroll.place_details.PlaceDetailViewModel;

/**
 * Abstract because the subclass decides how setting a variable schedules a view refresh; this
 * class only stores references and offers the factory methods.
 */
public abstract class DettaglioStrutturaArenaBinding extends ViewDataBinding {
  @NonNull
  public final View cardDistanza;

  @NonNull
  public final View carouselContainer;

  @NonNull
  public final ConstraintLayout centerConstraint;

  @NonNull
  public final TextView checkinButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView creaEventoButton;

  @NonNull
  public final ScrollView customScroll;

  @NonNull
  public final Button fascioneCentrale;

  @NonNull
  public final AppBarLayout firstAppbar;

  @NonNull
  public final TextView fotoButton;

  @NonNull
  public final View gif;

  @NonNull
  public final ImageView imageDistanza;

  @NonNull
  public final ImageView imageFotoDettaglio;

  @NonNull
  public final ImageView imagePreferito;

  @NonNull
  public final ImageView imagePreferitoGrigio;

  @NonNull
  public final ConstraintLayout innerCoordinator;

  /**
   * One of four views, with numeroValutazioniDettaglio, textDistanza and valutazione, that
   * DettaglioStrutturaArenaBindingImpl fills from mPlaceDetail; the other fields get no values
   * from the binding.
   */
  @NonNull
  public final TextView nomeStrutturaDettaglio;

  @NonNull
  public final TextView numeroValutazioniDettaglio;

  @NonNull
  public final AppCompatImageButton options;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textDistanza;

  @NonNull
  public final TextView tipoStrutturaDettaglio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valutazione;

  /**
   * valutazione1 to valutazione5 are five separate ImageView fields with no array, so code that
   * treats them as a row must name each one.
   */
  @NonNull
  public final ImageView valutazione1;

  @NonNull
  public final ImageView valutazione2;

  @NonNull
  public final ImageView valutazione3;

  @NonNull
  public final ImageView valutazione4;

  @NonNull
  public final ImageView valutazione5;

  @NonNull
  public final TextView valutazioneLorda;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Last place detail passed to setPlaceDetail, null until then; the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected PlaceDetailEntity mPlaceDetail;

  /**
   * Last view model passed to setViewModel; the subclass's executeBindings never reads it.
   */
  @Bindable
  protected PlaceDetailViewModel mViewModel;

  /**
   * The subclass passes the views positionally, so this parameter order must match its call
   * exactly; several neighbours share a type (valutazione1 to valutazione5, or checkinButton and
   * creaEventoButton), and a swap would still compile but wire the wrong view to a field.
   */
  protected DettaglioStrutturaArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDistanza, View carouselContainer, ConstraintLayout centerConstraint,
      TextView checkinButton, CoordinatorLayout coordinatorLayout, TextView creaEventoButton,
      ScrollView customScroll, Button fascioneCentrale, AppBarLayout firstAppbar,
      TextView fotoButton, View gif, ImageView imageDistanza, ImageView imageFotoDettaglio,
      ImageView imagePreferito, ImageView imagePreferitoGrigio, ConstraintLayout innerCoordinator,
      TextView nomeStrutturaDettaglio, TextView numeroValutazioniDettaglio,
      AppCompatImageButton options, ProgressBar progressBar, TabLayout tabs,
      TextView textDistanza, TextView tipoStrutturaDettaglio, Toolbar toolbar, TextView valutazione,
      ImageView valutazione1, ImageView valutazione2, ImageView valutazione3, ImageView valutazione4,
      ImageView valutazione5, TextView valutazioneLorda, ViewPager viewpager) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDistanza = cardDistanza;
    this.carouselContainer = carouselContainer;
    this.centerConstraint = centerConstraint;
    this.checkinButton = checkinButton;
    this.coordinatorLayout = coordinatorLayout;
    this.creaEventoButton = creaEventoButton;
    this.customScroll = customScroll;
    this.fascioneCentrale = fascioneCentrale;
    this.firstAppbar = firstAppbar;
    this.fotoButton = fotoButton;
    this.gif = gif;
    this.imageDistanza = imageDistanza;
    this.imageFotoDettaglio = imageFotoDettaglio;
    this.imagePreferito = imagePreferito;
    this.imagePreferitoGrigio = imagePreferitoGrigio;
    this.innerCoordinator = innerCoordinator;
    this.nomeStrutturaDettaglio = nomeStrutturaDettaglio;
    this.numeroValutazioniDettaglio = numeroValutazioniDettaglio;
    this.options = options;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.textDistanza = textDistanza;
    this.tipoStrutturaDettaglio = tipoStrutturaDettaglio;
    this.toolbar = toolbar;
    this.valutazione = valutazione;
    this.valutazione1 = valutazione1;
    this.valutazione2 = valutazione2;
    this.valutazione3 = valutazione3;
    this.valutazione4 = valutazione4;
    this.valutazione5 = valutazione5;
    this.valutazioneLorda = valutazioneLorda;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass, which stores the value and marks the text views for refresh.
   */
  public abstract void setPlaceDetail(@Nullable PlaceDetailEntity PlaceDetail);

  @Nullable
  public PlaceDetailEntity getPlaceDetail() {
    // Returns the stored reference without triggering a rebind, so it reflects the last set call
    // even before the views have updated.
    return mPlaceDetail;
  }

  public abstract void setViewModel(@Nullable PlaceDetailViewModel ViewModel);

  @Nullable
  public PlaceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root is only used
   * to build layout params for the layout's top view.
   */
  @NonNull
  public static DettaglioStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dettaglio_struttura_arena and returns the binding object
    // the library creates for that layout id.
    return ViewDataBinding.<DettaglioStrutturaArenaBinding>inflateInternal(inflater, R.layout.dettaglio_struttura_arena, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's top view that need a parent are
   * not applied until the caller attaches it.
   */
  @NonNull
  public static DettaglioStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioStrutturaArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DettaglioStrutturaArenaBinding>inflateInternal(inflater, R.layout.dettaglio_struttura_arena, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the top view of dettaglio_struttura_arena, or
   * the lookup by layout id cannot produce this binding.
   */
  public static DettaglioStrutturaArenaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DettaglioStrutturaArenaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this class's own layout id.
    return (DettaglioStrutturaArenaBinding)bind(component, view, R.layout.dettaglio_struttura_arena);
  }
}
