/*
 * Gives typed access to the shop detail screen layout. Each public final field holds one view from
 * the inflated hierarchy, and two bindable variables, a PlaceDetailEntity and a
 * PlaceDetailViewModel, carry the data that the layout's expressions read. Callers get an instance
 * from the static inflate or bind factories, which resolve the layout resource and delegate to
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * DettaglioStrutturaShopBindingImpl fills the views from the variables, and it hands the located
 * views in through the protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.model.PlaceDetailEntity;
import com.ns12.pickroll.place_details.PlaceDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers should hold this abstract type. The view fields are assigned once in the constructor and
 * never reassigned, so one binding instance stays tied to one inflated hierarchy.
 */
public abstract class DettaglioStrutturaShopBinding extends ViewDataBinding {
  @NonNull
  public final View cardDistanza;

  @NonNull
  public final View carouselContainer;

  @NonNull
  public final ConstraintLayout centerConstraint;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ScrollView customScroll;

  @NonNull
  public final Button fascioneCentrale;

  @NonNull
  public final AppBarLayout firstAppbar;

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
  public final CircleImageView imageUtente;

  @NonNull
  public final ConstraintLayout innerCoordinator;

  @NonNull
  public final TextView nomeShop;

  @NonNull
  public final TextView numeroValutazioniDettaglio;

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
  public final TextView via;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Backing field for the placeDetail variable. getPlaceDetail returns it as is, and it stays null
   * until setPlaceDetail assigns it.
   */
  @Bindable
  protected PlaceDetailEntity mPlaceDetail;

  /**
   * Backing field for the viewModel variable. getViewModel returns it as is, and it stays null
   * until setViewModel assigns it.
   */
  @Bindable
  protected PlaceDetailViewModel mViewModel;

  /**
   * Stores each view already located by the subclass, in the fixed parameter order the subclass
   * must match. _localFieldCount tells ViewDataBinding how many observable fields the binding
   * tracks and is passed straight to the superclass.
   */
  protected DettaglioStrutturaShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDistanza, View carouselContainer, ConstraintLayout centerConstraint,
      CoordinatorLayout coordinatorLayout, ScrollView customScroll, Button fascioneCentrale,
      AppBarLayout firstAppbar, View gif, ImageView imageDistanza, ImageView imageFotoDettaglio,
      ImageView imagePreferito, ImageView imagePreferitoGrigio, CircleImageView imageUtente,
      ConstraintLayout innerCoordinator, TextView nomeShop, TextView numeroValutazioniDettaglio,
      ProgressBar progressBar, TabLayout tabs, TextView textDistanza, TextView tipoStrutturaDettaglio,
      Toolbar toolbar, TextView valutazione, ImageView valutazione1, ImageView valutazione2,
      ImageView valutazione3, ImageView valutazione4, ImageView valutazione5,
      TextView valutazioneLorda, TextView via, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDistanza = cardDistanza;
    this.carouselContainer = carouselContainer;
    this.centerConstraint = centerConstraint;
    this.coordinatorLayout = coordinatorLayout;
    this.customScroll = customScroll;
    this.fascioneCentrale = fascioneCentrale;
    this.firstAppbar = firstAppbar;
    this.gif = gif;
    this.imageDistanza = imageDistanza;
    this.imageFotoDettaglio = imageFotoDettaglio;
    this.imagePreferito = imagePreferito;
    this.imagePreferitoGrigio = imagePreferitoGrigio;
    this.imageUtente = imageUtente;
    this.innerCoordinator = innerCoordinator;
    this.nomeShop = nomeShop;
    this.numeroValutazioniDettaglio = numeroValutazioniDettaglio;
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
    this.via = via;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass can record the value and decide which views to refresh. The
   * annotation allows a null argument.
   */
  public abstract void setPlaceDetail(@Nullable PlaceDetailEntity placeDetail);

  @Nullable
  public PlaceDetailEntity getPlaceDetail() {
    return mPlaceDetail;
  }

  public abstract void setViewModel(@Nullable PlaceDetailViewModel viewModel);

  @Nullable
  public PlaceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that inflates with the default binding component. See the four-argument
   * version for how root and attachToRoot are used.
   */
  @NonNull
  public static DettaglioStrutturaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DettaglioStrutturaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dettaglio_struttura_shop through ViewDataBinding.inflateInternal. When attachToRoot
    // is true and root is non-null, the new hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DettaglioStrutturaShopBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.dettaglio_struttura_shop, root, attachToRoot, component);
  }

  /**
   * Parentless convenience overload that uses the default binding component.
   */
  @NonNull
  public static DettaglioStrutturaShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DettaglioStrutturaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy comes back detached and its root's layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<DettaglioStrutturaShopBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.dettaglio_struttura_shop, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component instead of inflating a new one.
   */
  public static DettaglioStrutturaShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DettaglioStrutturaShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result. The view
    // passed in is expected to be the root of dettaglio_struttura_shop.
    return (DettaglioStrutturaShopBinding)bind(component, view, com.ns12.pickroll.R.layout.dettaglio_struttura_shop);
  }
}
