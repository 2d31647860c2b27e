/*
 * Abstract data-binding base for the match details screen: it holds a final reference to each view
 * in the layout, along with the bindable Event that subclasses show in those views. The
 * constructor receives every view already resolved and stores it; setEvent is left to a subclass,
 * which also fills the text views. The inflate and bind factories without a component argument
 * forward to the deprecated overloads, using the library's default component. The factories then
 * go through ViewDataBinding, which inflates or binds the ranked_match_details_fragment layout and
 * returns the matching binding.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Event;

public abstract class RankedMatchDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnMatchReport;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View cardDistanza;

    @NonNull
    public final TextView dataPartita;

    @NonNull
    public final TextView descrizionePartita;

    @NonNull
    public final TextView editText;

    @NonNull
    public final RelativeLayout frmlyBtnButtonMatchReport;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView imageData;

    @NonNull
    public final ImageView imageDistanza;

    @NonNull
    public final ImageView imageFoto;

    @NonNull
    public final ImageView imageOrario;

    @NonNull
    public final ImageButton imgbBack;

    @NonNull
    public final TextView nomeCampetto;

    @NonNull
    public final TextView orario;

    @NonNull
    public final RecyclerView rclvTeamA;

    @NonNull
    public final RecyclerView rclvTeamB;

    @NonNull
    public final TextView textDistanza;

    @NonNull
    public final TextView textKm;

    @NonNull
    public final TextView titoloPartita;

    @NonNull
    public final Toolbar toolbarProfiloMod;

    /**
     * Held as an ImageView even though its name has the txtv prefix.
     */
    @NonNull
    public final ImageView txtvDelete;

    /**
     * Also an ImageView despite the txtv prefix.
     */
    @NonNull
    public final ImageView txtvEdit;

    @NonNull
    public final TextView txtvLblTeamA;

    @NonNull
    public final TextView txtvLblTeamB;

    @NonNull
    public final TextView txtvMatchWinner;

    @NonNull
    public final TextView txtvRankedMatchHint;

    @NonNull
    public final TextView txtvReportAlreadySent;

    @Bindable
    protected Event mEvent;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the
     * number of observable fields the subclass will track.
     */
    protected RankedMatchDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Button btnMatchReport, View cardDistanza, TextView dataPartita,
            TextView descrizionePartita, TextView editText, RelativeLayout frmlyBtnButtonMatchReport,
            Guideline guideline5, ImageView imageData, ImageView imageDistanza, ImageView imageFoto,
            ImageView imageOrario, ImageButton imgbBack, TextView nomeCampetto, TextView orario,
            RecyclerView rclvTeamA, RecyclerView rclvTeamB, TextView textDistanza, TextView textKm,
            TextView titoloPartita, Toolbar toolbarProfiloMod, ImageView txtvDelete, ImageView txtvEdit,
            TextView txtvLblTeamA, TextView txtvLblTeamB, TextView txtvMatchWinner, TextView txtvRankedMatchHint,
            TextView txtvReportAlreadySent) {
        // The superclass must be set up first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnMatchReport = btnMatchReport;
        this.cardDistanza = cardDistanza;
        this.dataPartita = dataPartita;
        this.descrizionePartita = descrizionePartita;
        this.editText = editText;
        this.frmlyBtnButtonMatchReport = frmlyBtnButtonMatchReport;
        this.guideline5 = guideline5;
        this.imageData = imageData;
        this.imageDistanza = imageDistanza;
        this.imageFoto = imageFoto;
        this.imageOrario = imageOrario;
        this.imgbBack = imgbBack;
        this.nomeCampetto = nomeCampetto;
        this.orario = orario;
        this.rclvTeamA = rclvTeamA;
        this.rclvTeamB = rclvTeamB;
        this.textDistanza = textDistanza;
        this.textKm = textKm;
        this.titoloPartita = titoloPartita;
        this.toolbarProfiloMod = toolbarProfiloMod;
        this.txtvDelete = txtvDelete;
        this.txtvEdit = txtvEdit;
        this.txtvLblTeamA = txtvLblTeamA;
        this.txtvLblTeamB = txtvLblTeamB;
        this.txtvMatchWinner = txtvMatchWinner;
        this.txtvRankedMatchHint = txtvRankedMatchHint;
        this.txtvReportAlreadySent = txtvReportAlreadySent;
    }

    
    public static RankedMatchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankedMatchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root to a view tree.
        return (RankedMatchDetailsFragmentBinding)ViewDataBinding.<RankedMatchDetailsFragmentBinding>inflateInternal(inflater, R.layout.ranked_match_details_fragment, null, false, component);
    }

    
    public static RankedMatchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the three-argument call below, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankedMatchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot with a null root would leave nothing to attach to, so a root is needed
        // whenever it is true.
        return (RankedMatchDetailsFragmentBinding)ViewDataBinding.<RankedMatchDetailsFragmentBinding>inflateInternal(inflater, R.layout.ranked_match_details_fragment, root, attachToRoot, component);
    }

    
    public static RankedMatchDetailsFragmentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankedMatchDetailsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the library to bind the view against this layout id and casts the result to this
        // type.
        return (RankedMatchDetailsFragmentBinding)bind(component, view, R.layout.ranked_match_details_fragment);
    }

    /**
     * Returns the last value given to setEvent, or null if it was never called.
     */
    public Event getEvent() {
        return mEvent;
    }

    /**
     * Implemented by the subclass, which stores the event and schedules a rebind of the views.
     */
    public abstract void setEvent(@Nullable Event Event);
}
