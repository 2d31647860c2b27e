/*
 * Declares the abstract binding for the dettaglio_struttura_palestra layout. It holds one final
 * reference per view and the two bindable variables, and it offers static factories that inflate
 * the layout or bind an existing view through the data binding library. Callers get an instance
 * from inflate or bind, then set placeDetail and viewModel through the abstract setters that a
 * subclass implements. The constructor only stores the views it is given; locating them in the
 * layout happens before the constructor is called.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.PlaceDetailEntity;

/**
 * Subclasses must implement setViewModel and setPlaceDetail. Those setters decide whether a new
 * value marks the binding dirty and leads to a rebind.
 */
public abstract class DettaglioStrutturaPalestraBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter; getViewModel returns whatever was last stored, which
     * can be null.
     */
    @Bindable
    protected com.ns12.pickroll.place_details.PlaceDetailViewModel mViewModel;
    /**
     * Each view field is assigned once, from the constructor argument of the same name, and cannot
     * be replaced afterwards.
     */
    @NonNull
    public final View cardDistanza;
    @NonNull
    public final View carouselContainer;
    @NonNull
    public final ConstraintLayout centerConstraint;
    @NonNull
    public final TextView checkinButton;
    @NonNull
    public final TextView creaEventoButton;
    @NonNull
    public final TextView creaPartitaButton;
    @NonNull
    public final NestedScrollView customScroll;
    @NonNull
    public final Button fascioneCentrale;
    @NonNull
    public final AppBarLayout firstAppbar;
    @NonNull
    public final TextView fotoButton;
    @NonNull
    public final ImageView iamgePreferito;
    @NonNull
    public final ImageView imageDistanza;
    @NonNull
    public final ImageView imageFotoDettaglio;
    @NonNull
    public final ConstraintLayout innerCoordinator;
    @NonNull
    public final TextView nomeStrutturaDettaglio;
    @NonNull
    public final TextView numeroValutazioniDettaglio;
    @NonNull
    public final AppCompatImageButton options;
    @NonNull
    public final ImageView share;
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
    public final ViewPager viewpager;
    /**
     * Holds the entity that the subclass formats into the views; getPlaceDetail reads it back.
     */
    @Bindable
    protected PlaceDetailEntity mPlaceDetail;

    /**
     * Parameters arrive in a fixed order that subclasses must follow exactly. A view passed in the
     * wrong position is stored in the wrong field, or it fails at the subclass's cast.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected DettaglioStrutturaPalestraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View cardDistanza, View carouselContainer, ConstraintLayout centerConstraint, TextView checkinButton, TextView creaEventoButton
            , TextView creaPartitaButton, NestedScrollView customScroll, Button fascioneCentrale, AppBarLayout firstAppbar
            , TextView fotoButton, ImageView iamgePreferito, ImageView imageDistanza, ImageView imageFotoDettaglio, ConstraintLayout innerCoordinator
            , TextView nomeStrutturaDettaglio, TextView numeroValutazioniDettaglio, AppCompatImageButton options, ImageView share
            , TabLayout tabs, TextView textDistanza, TextView tipoStrutturaDettaglio, Toolbar toolbar, TextView valutazione, ImageView valutazione1
            , ImageView valutazione2, ImageView valutazione3, ImageView valutazione4, ImageView valutazione5, TextView valutazioneLorda, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDistanza = cardDistanza;
        this.carouselContainer = carouselContainer;
        this.centerConstraint = centerConstraint;
        this.checkinButton = checkinButton;
        this.creaEventoButton = creaEventoButton;
        this.creaPartitaButton = creaPartitaButton;
        this.customScroll = customScroll;
        this.fascioneCentrale = fascioneCentrale;
        this.firstAppbar = firstAppbar;
        this.fotoButton = fotoButton;
        this.iamgePreferito = iamgePreferito;
        this.imageDistanza = imageDistanza;
        this.imageFotoDettaglio = imageFotoDettaglio;
        this.innerCoordinator = innerCoordinator;
        this.nomeStrutturaDettaglio = nomeStrutturaDettaglio;
        this.numeroValutazioniDettaglio = numeroValutazioniDettaglio;
        this.options = options;
        this.share = share;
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
     * Uses the library's default component. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    public static DettaglioStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.dettaglio_struttura_palestra and returns the binding that the library
     * creates for it, passing the given component along.
     */
    @Deprecated
    public static DettaglioStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dettaglio_struttura_palestra, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    public static DettaglioStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DettaglioStrutturaPalestraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attach is false, the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dettaglio_struttura_palestra, null, false, component);
    }

    /**
     * Meant for a view already inflated from this layout; uses the default component.
     */
    public static DettaglioStrutturaPalestraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DettaglioStrutturaPalestraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from dettaglio_struttura_palestra, because the layout
        // id tells the library which binding to build.
        return (DettaglioStrutturaPalestraBinding) bind(component, view, R.layout.dettaglio_struttura_palestra);
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public com.ns12.pickroll.place_details.PlaceDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the value and may or may not request a rebind.
     */
    public abstract void setViewModel(@Nullable com.ns12.pickroll.place_details.PlaceDetailViewModel viewModel);

    @Nullable
    public PlaceDetailEntity getPlaceDetail() {
        return mPlaceDetail;
    }

    /**
     * Implemented by the subclass, which stores the entity and decides which views are refreshed
     * from it.
     */
    public abstract void setPlaceDetail(@Nullable PlaceDetailEntity placeDetail);
}
