/*
 * Concrete binding for dettaglio_struttura_arena: it locates the layout's views, stores them in
 * the base class fields, and writes four text views from the current PlaceDetailEntity. Calling
 * setPlaceDetail or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under a lock. When bit 0x1 or 0x4 is among them, it turns the
 * name, rating count, distance and score into text. The view model is stored but no code here
 * reads it, so it never changes the views.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.PlaceDetailEntity;
import com.ns12.pickroll.place_details.PlaceDetailViewModel;

public class DettaglioStrutturaArenaBindingImpl extends DettaglioStrutturaArenaBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; every slot must equal the index the
        // private constructor reads for that field, for example R.id.gif at 5 feeds the gif field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gif, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.inner_coordinator, 7);
        sViewsWithIds.put(R.id.first_appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.coordinatorLayout, 11);
        sViewsWithIds.put(R.id.center_constraint, 12);
        sViewsWithIds.put(R.id.image_foto_dettaglio, 13);
        sViewsWithIds.put(R.id.carousel_container, 14);
        sViewsWithIds.put(R.id.options, 15);
        sViewsWithIds.put(R.id.card_distanza, 16);
        sViewsWithIds.put(R.id.image_distanza, 17);
        sViewsWithIds.put(R.id.tipo_struttura_dettaglio, 18);
        sViewsWithIds.put(R.id.valutazione_lorda, 19);
        sViewsWithIds.put(R.id.valutazione_1, 20);
        sViewsWithIds.put(R.id.valutazione_2, 21);
        sViewsWithIds.put(R.id.valutazione_3, 22);
        sViewsWithIds.put(R.id.valutazione_4, 23);
        sViewsWithIds.put(R.id.valutazione_5, 24);
        sViewsWithIds.put(R.id.image_preferito_grigio, 25);
        sViewsWithIds.put(R.id.image_preferito, 26);
        sViewsWithIds.put(R.id.fascione_centrale, 27);
        sViewsWithIds.put(R.id.crea_evento_button, 28);
        sViewsWithIds.put(R.id.checkin_button, 29);
        sViewsWithIds.put(R.id.foto_button, 30);
        sViewsWithIds.put(R.id.custom_scroll, 31);
        sViewsWithIds.put(R.id.viewpager, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 33-slot array: slots 5 to 32 by the
     * view ids above, slot 0 with the top layout, and slots 1 to 4 with the four expression-bound
     * text views, which are located through the tags cleared below.
     */
    public DettaglioStrutturaArenaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields since no observable objects are tracked; each cast index must agree
     * with sViewsWithIds or with the fixed slots 0 to 4 (1 for the name, 2 for distance, 3 for
     * score, 4 for the rating count).
     */
    private DettaglioStrutturaArenaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[16]
            , (View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.Button) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (View) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the top layout and the four bound text views, now that
        // they are held in fields.
        this.mboundView0.setTag(null);
        this.nomeStrutturaDettaglio.setTag(null);
        this.numeroValutazioniDettaglio.setTag(null);
        this.textDistanza.setTag(null);
        this.valutazione.setTag(null);
        // Ties the root view to this binding so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Forces a first pass even if setPlaceDetail is never called; with a null place the views
        // show a null name, "(0)", "0.0 km" and "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing it in; that bit alone passes the
                // 0x5 check in executeBindings, so all four text views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value replaced in the constructor, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPlaceDetail((PlaceDetailEntity) variable);
        }
        else if (22 == variableId) {
            setViewModel((PlaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceDetail(@Nullable PlaceDetailEntity PlaceDetail) {
        // The reference is stored before the flag is set, so the pass that requestRebind schedules
        // already sees the new place.
        this.mPlaceDetail = PlaceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind, so flag 0x2 is never raised.
     */
    public void setViewModel(@Nullable PlaceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPlaceDetailDistance = null;
        java.lang.String stringValueOfDouble = null;
        int placeDetailNumeroValutazioni = 0;
        java.lang.String stringValueOfInt = null;
        java.lang.String placeDetailName = null;
        // Read once into a local so the whole pass uses one place, even if setPlaceDetail runs
        // meanwhile.
        com.ns12.pickroll.model.PlaceDetailEntity placeDetail = mPlaceDetail;
        java.lang.String stringValueOfPlaceDetailNumeroValutazioni = null;
        double placeDetailScore = 0.0;
        java.lang.String stringValueOfPlaceDetailScore = null;
        double placeDetailDistance = 0;
        java.lang.String stringValueOfPlaceDetailDistance234 = null;

        // Mask 0x5 accepts the placeDetail bit (0x1) or the invalidate-all bit (0x4); the view
        // model bit 0x2 is left out. For example, numeroValutazioni 12, distance 3.5 and score 4.2
        // give "(12)", "3.5 km" and "4.2".
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null place the primitives keep 0 and 0.0 and the name stays null, so the
                // text still forms as "(0)", "0.0 km" and "0.0".
                if (placeDetail != null) {
                    // read placeDetail.distance
                    placeDetailDistance = placeDetail.getDistance();
                    // read placeDetail.numeroValutazioni
                    placeDetailNumeroValutazioni = placeDetail.getNumeroValutazioni();
                    // read placeDetail.name
                    placeDetailName = placeDetail.getName();
                    // read placeDetail.score
                    placeDetailScore = placeDetail.getScore();
                }


                // read Double.toString(placeDetail.distance)
                stringValueOfPlaceDetailDistance234 = java.lang.Double.toString(placeDetailDistance);
                // read Integer.toString(placeDetail.numeroValutazioni)
                stringValueOfInt = java.lang.Integer.toString(placeDetailNumeroValutazioni);
                // read Double.toString(placeDetail.score)
                stringValueOfPlaceDetailScore = java.lang.Double.toString(placeDetailScore);


                // read (Double.toString(placeDetail.distance)) + (" km")
                stringValueOfPlaceDetailDistance = (stringValueOfPlaceDetailDistance234) + (" km");


                // read ("(") + (Integer.toString(placeDetail.numeroValutazioni))
                stringValueOfDouble = ("(") + (stringValueOfInt);


                // read (("(") + (Integer.toString(placeDetail.numeroValutazioni))) + (")")
                stringValueOfPlaceDetailNumeroValutazioni = (stringValueOfDouble) + (")");
        }
        // Same mask as the block above, so the text views are written only in a pass where their
        // strings were just built.
        if ((dirtyFlags & 0x5L) != 0) {

            // The name is passed as is and may be null when placeDetail is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeStrutturaDettaglio, placeDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeroValutazioniDettaglio, stringValueOfPlaceDetailNumeroValutazioni);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistanza, stringValueOfPlaceDetailDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valutazione, stringValueOfPlaceDetailScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
