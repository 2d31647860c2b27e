/*
 * Holds typed, non-null references to every view of the medaglie_minors layout and offers
 * factories that inflate or bind that layout. Thirteen medals each get five views: an image, an
 * info container, a progress bar, a text, and a vediTutorial text. A concrete subclass maps the
 * inflated views into an array and passes them to the protected constructor, which stores each one
 * in its final field. Callers obtain an instance through inflate or bind and then reach the views
 * through the public fields. No layout variables or bound values are declared here.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public abstract class MedaglieMinorsBinding extends ViewDataBinding {

    /**
     * Medal images. One exists for each medal, including tutorial further down the list, and each
     * is set once by the constructor and never replaced.
     */
    @NonNull
    public final ImageView allenato;

    @NonNull
    public final ImageView carismatico;

    @NonNull
    public final ImageView cartografo;

    /**
     * Info containers, numbered 1 to 13. Fields are declared in name order, so 10 to 13 come
     * before 2.
     */
    @NonNull
    public final ConstraintLayout containerInfoMedaglia1;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia10;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia11;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia12;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia13;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia2;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia3;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia4;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia5;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia6;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia7;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia8;

    @NonNull
    public final ConstraintLayout containerInfoMedaglia9;

    @NonNull
    public final ImageView fotografo;

    @NonNull
    public final ImageView giudicato;

    @NonNull
    public final ImageView giudice;

    @NonNull
    public final ImageView levelUp;

    @NonNull
    public final ImageView mvp;

    @NonNull
    public final ImageView palasport;

    @NonNull
    public final ImageView preparato;

    /**
     * Progress bars, one per medal image. Their names are the image name with a progress prefix.
     */
    @NonNull
    public final ProgressBar progressAllenato;

    @NonNull
    public final ProgressBar progressCarismatico;

    @NonNull
    public final ProgressBar progressCartografo;

    @NonNull
    public final ProgressBar progressFotografo;

    @NonNull
    public final ProgressBar progressGiudicato;

    @NonNull
    public final ProgressBar progressGiudice;

    @NonNull
    public final ProgressBar progressLevelUp;

    @NonNull
    public final ProgressBar progressMvp;

    @NonNull
    public final ProgressBar progressPalasport;

    @NonNull
    public final ProgressBar progressPreparato;

    @NonNull
    public final ProgressBar progressPromotore;

    @NonNull
    public final ProgressBar progressSonoQui;

    @NonNull
    public final ProgressBar progressTutorial;

    @NonNull
    public final ImageView promotore;

    @NonNull
    public final ImageView sonoQui;

    /**
     * Texts paired with the medal images, named with a text prefix.
     */
    @NonNull
    public final TextView textAllenato;

    @NonNull
    public final TextView textCarismatico;

    @NonNull
    public final TextView textCartografo;

    @NonNull
    public final TextView textFotografo;

    @NonNull
    public final TextView textGiudicato;

    @NonNull
    public final TextView textGiudice;

    @NonNull
    public final TextView textLevelUp;

    @NonNull
    public final TextView textMvp;

    @NonNull
    public final TextView textPalasport;

    @NonNull
    public final TextView textPreparato;

    @NonNull
    public final TextView textPromotore;

    @NonNull
    public final TextView textSonoQui;

    @NonNull
    public final TextView textTutorial;

    @NonNull
    public final ImageView tutorial;

    /**
     * vediTutorial texts, numbered 2 to 13, with vediTutorialprvoa as the thirteenth one.
     */
    @NonNull
    public final TextView vediTutorial10;

    @NonNull
    public final TextView vediTutorial11;

    @NonNull
    public final TextView vediTutorial12;

    @NonNull
    public final TextView vediTutorial13;

    @NonNull
    public final TextView vediTutorial2;

    @NonNull
    public final TextView vediTutorial3;

    @NonNull
    public final TextView vediTutorial4;

    @NonNull
    public final TextView vediTutorial5;

    @NonNull
    public final TextView vediTutorial6;

    @NonNull
    public final TextView vediTutorial7;

    @NonNull
    public final TextView vediTutorial8;

    @NonNull
    public final TextView vediTutorial9;

    @NonNull
    public final TextView vediTutorialprvoa;

    /**
     * Parameters come in alphabetical field order, not layout order. Swapping two arguments of the
     * same view type still compiles but binds the fields to the wrong views, so a caller must
     * follow this exact sequence. _localFieldCount tells ViewDataBinding how many observable
     * fields to watch.
     */
    protected MedaglieMinorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView allenato, ImageView carismatico, ImageView cartografo,
            ConstraintLayout containerInfoMedaglia1, ConstraintLayout containerInfoMedaglia10,
            ConstraintLayout containerInfoMedaglia11, ConstraintLayout containerInfoMedaglia12,
            ConstraintLayout containerInfoMedaglia13, ConstraintLayout containerInfoMedaglia2,
            ConstraintLayout containerInfoMedaglia3, ConstraintLayout containerInfoMedaglia4,
            ConstraintLayout containerInfoMedaglia5, ConstraintLayout containerInfoMedaglia6,
            ConstraintLayout containerInfoMedaglia7, ConstraintLayout containerInfoMedaglia8,
            ConstraintLayout containerInfoMedaglia9, ImageView fotografo, ImageView giudicato,
            ImageView giudice, ImageView levelUp, ImageView mvp, ImageView palasport,
            ImageView preparato, ProgressBar progressAllenato, ProgressBar progressCarismatico,
            ProgressBar progressCartografo, ProgressBar progressFotografo,
            ProgressBar progressGiudicato, ProgressBar progressGiudice, ProgressBar progressLevelUp,
            ProgressBar progressMvp, ProgressBar progressPalasport, ProgressBar progressPreparato,
            ProgressBar progressPromotore, ProgressBar progressSonoQui, ProgressBar progressTutorial,
            ImageView promotore, ImageView sonoQui, TextView textAllenato, TextView textCarismatico,
            TextView textCartografo, TextView textFotografo, TextView textGiudicato,
            TextView textGiudice, TextView textLevelUp, TextView textMvp, TextView textPalasport,
            TextView textPreparato, TextView textPromotore, TextView textSonoQui,
            TextView textTutorial, ImageView tutorial, TextView vediTutorial10,
            TextView vediTutorial11, TextView vediTutorial12, TextView vediTutorial13,
            TextView vediTutorial2, TextView vediTutorial3, TextView vediTutorial4,
            TextView vediTutorial5, TextView vediTutorial6, TextView vediTutorial7,
            TextView vediTutorial8, TextView vediTutorial9, TextView vediTutorialprvoa) {
        // The superclass must be initialised before any field is assigned, as Java requires for a
        // super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.allenato = allenato;
        this.carismatico = carismatico;
        this.cartografo = cartografo;
        this.containerInfoMedaglia1 = containerInfoMedaglia1;
        this.containerInfoMedaglia10 = containerInfoMedaglia10;
        this.containerInfoMedaglia11 = containerInfoMedaglia11;
        this.containerInfoMedaglia12 = containerInfoMedaglia12;
        this.containerInfoMedaglia13 = containerInfoMedaglia13;
        this.containerInfoMedaglia2 = containerInfoMedaglia2;
        this.containerInfoMedaglia3 = containerInfoMedaglia3;
        this.containerInfoMedaglia4 = containerInfoMedaglia4;
        this.containerInfoMedaglia5 = containerInfoMedaglia5;
        this.containerInfoMedaglia6 = containerInfoMedaglia6;
        this.containerInfoMedaglia7 = containerInfoMedaglia7;
        this.containerInfoMedaglia8 = containerInfoMedaglia8;
        this.containerInfoMedaglia9 = containerInfoMedaglia9;
        this.fotografo = fotografo;
        this.giudicato = giudicato;
        this.giudice = giudice;
        this.levelUp = levelUp;
        this.mvp = mvp;
        this.palasport = palasport;
        this.preparato = preparato;
        this.progressAllenato = progressAllenato;
        this.progressCarismatico = progressCarismatico;
        this.progressCartografo = progressCartografo;
        this.progressFotografo = progressFotografo;
        this.progressGiudicato = progressGiudicato;
        this.progressGiudice = progressGiudice;
        this.progressLevelUp = progressLevelUp;
        this.progressMvp = progressMvp;
        this.progressPalasport = progressPalasport;
        this.progressPreparato = progressPreparato;
        this.progressPromotore = progressPromotore;
        this.progressSonoQui = progressSonoQui;
        this.progressTutorial = progressTutorial;
        this.promotore = promotore;
        this.sonoQui = sonoQui;
        this.textAllenato = textAllenato;
        this.textCarismatico = textCarismatico;
        this.textCartografo = textCartografo;
        this.textFotografo = textFotografo;
        this.textGiudicato = textGiudicato;
        this.textGiudice = textGiudice;
        this.textLevelUp = textLevelUp;
        this.textMvp = textMvp;
        this.textPalasport = textPalasport;
        this.textPreparato = textPreparato;
        this.textPromotore = textPromotore;
        this.textSonoQui = textSonoQui;
        this.textTutorial = textTutorial;
        this.tutorial = tutorial;
        this.vediTutorial10 = vediTutorial10;
        this.vediTutorial11 = vediTutorial11;
        this.vediTutorial12 = vediTutorial12;
        this.vediTutorial13 = vediTutorial13;
        this.vediTutorial2 = vediTutorial2;
        this.vediTutorial3 = vediTutorial3;
        this.vediTutorial4 = vediTutorial4;
        this.vediTutorial5 = vediTutorial5;
        this.vediTutorial6 = vediTutorial6;
        this.vediTutorial7 = vediTutorial7;
        this.vediTutorial8 = vediTutorial8;
        this.vediTutorial9 = vediTutorial9;
        this.vediTutorialprvoa = vediTutorialprvoa;
    }

    @NonNull
    public static MedaglieMinorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. Passing attachToRoot true adds the
        // inflated tree to root; passing false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedaglieMinorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.medaglie_minors and returns the binding created for
        // its root view.
        return ViewDataBinding.<MedaglieMinorsBinding>inflateInternal(inflater, R.layout.medaglie_minors, root, attachToRoot, component);
    }

    @NonNull
    public static MedaglieMinorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters on the layout's root element are not
        // applied until the caller adds the view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedaglieMinorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, but with an explicit component and a fixed null parent and
        // false attach flag.
        return ViewDataBinding.<MedaglieMinorsBinding>inflateInternal(inflater, R.layout.medaglie_minors, null, false, component);
    }

    @NonNull
    public static MedaglieMinorsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree. The
        // default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedaglieMinorsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.medaglie_minors so the lookup knows which layout the view came from,
        // then casts the result to this type.
        return (MedaglieMinorsBinding)bind(component, view, R.layout.medaglie_minors);
    }
}
