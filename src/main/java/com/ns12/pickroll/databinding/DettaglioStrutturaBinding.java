/*
 * Exposes the views of the dettaglio_struttura layout as public final fields and keeps two
 * bindable variables, a PlaceDetailEntity and a PlaceDetailViewModel. It has the same shape as
 * DettaglioStrutturaArenaBinding, with two extra views, collapsingAppbar and creaPartitaButton.
 * Instances come only from the static inflate or bind methods, which pass
 * R.layout.dettaglio_struttura to ViewDataBinding. The library then returns a subclass that
 * implements the two setters. View fields are set once in the constructor.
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
 * Abstract because the subclass implements setPlaceDetail and setViewModel; the code here only
 * stores references and creates instances.
 */
public abstract class DettaglioStrutturaBinding extends ViewDataBinding {
  @NonNull
  public final View cardDistanza;

  @NonNull
  public final View carouselContainer;

  @NonNull
  public final ConstraintLayout centerConstraint;

  @NonNull
  public final TextView checkinButton;

  @NonNull
  public final AppBarLayout collapsingAppbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView creaEventoButton;

  @NonNull
  public final TextView creaPartitaButton;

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
   * Along with numeroValutazioniDettaglio, textDistanza and valutazione, this is a TextView that a
   * binding subclass may fill from the place detail; this class writes no text itself.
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
   * The five rating images are separate fields, not a collection, so code that updates them
   * together must name each one.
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
   * Holds whatever was last given to setPlaceDetail, or null before any call.
   */
  @Bindable
  protected PlaceDetailEntity mPlaceDetail;

  /**
   * Holds whatever was last given to setViewModel, or null before any call.
   */
  @Bindable
  protected PlaceDetailViewModel mViewModel;

  /**
   * Views arrive by position, so this parameter order is a contract with the subclass's call;
   * same-typed neighbours such as creaEventoButton and creaPartitaButton, or collapsingAppbar and
   * firstAppbar, could be swapped without a compile error.
   */
  protected DettaglioStrutturaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDistanza, View carouselContainer, ConstraintLayout centerConstraint,
      TextView checkinButton, AppBarLayout collapsingAppbar, CoordinatorLayout coordinatorLayout,
      TextView creaEventoButton, TextView creaPartitaButton, ScrollView customScroll,
      Button fascioneCentrale, AppBarLayout firstAppbar, TextView fotoButton, View gif,
      ImageView imageDistanza, ImageView imageFotoDettaglio, ImageView imagePreferito,
      ImageView imagePreferitoGrigio, ConstraintLayout innerCoordinator,
      TextView nomeStrutturaDettaglio, TextView numeroValutazioniDettaglio,
      AppCompatImageButton options, ProgressBar progressBar, TabLayout tabs,
      TextView textDistanza, TextView tipoStrutturaDettaglio, Toolbar toolbar, TextView valutazione,
      ImageView valutazione1, ImageView valutazione2, ImageView valutazione3, ImageView valutazione4,
      ImageView valutazione5, TextView valutazioneLorda, ViewPager viewpager) {
    // The superclass constructor must run before any field is set; _localFieldCount is the number
    // of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDistanza = cardDistanza;
    this.carouselContainer = carouselContainer;
    this.centerConstraint = centerConstraint;
    this.checkinButton = checkinButton;
    this.collapsingAppbar = collapsingAppbar;
    this.coordinatorLayout = coordinatorLayout;
    this.creaEventoButton = creaEventoButton;
    this.creaPartitaButton = creaPartitaButton;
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
   * The subclass decides how storing a new place marks the views for refresh.
   */
  public abstract void setPlaceDetail(@Nullable PlaceDetailEntity PlaceDetail);

  @Nullable
  public PlaceDetailEntity getPlaceDetail() {
    // Returns the stored reference directly and causes no rebind.
    return mPlaceDetail;
  }

  public abstract void setViewModel(@Nullable PlaceDetailViewModel ViewModel);

  @Nullable
  public PlaceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * params for the layout's top view.
   */
  @NonNull
  public static DettaglioStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dettaglio_struttura and returns the binding that the
    // library maps to that layout id.
    return ViewDataBinding.<DettaglioStrutturaBinding>inflateInternal(inflater, R.layout.dettaglio_struttura, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the layout's top view that need a parent are not
   * applied here.
   */
  @NonNull
  public static DettaglioStrutturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DettaglioStrutturaBinding>inflateInternal(inflater, R.layout.dettaglio_struttura, null, false, component);
  }

  /**
   * Expects the top view of an already inflated dettaglio_struttura layout; a view from another
   * layout cannot be mapped to this binding.
   */
  public static DettaglioStrutturaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DettaglioStrutturaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the lookup is keyed by this class's own layout id.
    return (DettaglioStrutturaBinding)bind(component, view, R.layout.dettaglio_struttura);
  }
}
