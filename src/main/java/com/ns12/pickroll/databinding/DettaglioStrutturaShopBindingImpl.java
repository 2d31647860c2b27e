/*
 * Fills the shop detail screen from a PlaceDetailEntity. setPlaceDetail stores the entity, raises
 * a dirty bit and asks for a rebind; executeBindings later copies the entity's name, address,
 * distance, rating count and score into five TextViews. Views are located once in the constructor,
 * where mapBindings walks the hierarchy into a 31-slot array. It uses sViewsWithIds for views
 * found by id and binding tags for the five bound text views. The long bit mask mDirtyFlags is
 * shared between the setters and executeBindings and guarded by synchronized(this); it records
 * which inputs changed since the last pass, with 0x1 for placeDetail and 0x4 for a full refresh.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DettaglioStrutturaShopBindingImpl extends DettaglioStrutturaShopBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root, and
     * slots 1 to 5 are absent because those bound text views are found through their binding tags
     * instead of their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ns12.pickroll.R.id.gif, 6);
        sViewsWithIds.put(com.ns12.pickroll.R.id.progressBar, 7);
        sViewsWithIds.put(com.ns12.pickroll.R.id.inner_coordinator, 8);
        sViewsWithIds.put(com.ns12.pickroll.R.id.first_appbar, 9);
        sViewsWithIds.put(com.ns12.pickroll.R.id.toolbar, 10);
        sViewsWithIds.put(com.ns12.pickroll.R.id.tabs, 11);
        sViewsWithIds.put(com.ns12.pickroll.R.id.coordinatorLayout, 12);
        sViewsWithIds.put(com.ns12.pickroll.R.id.center_constraint, 13);
        sViewsWithIds.put(com.ns12.pickroll.R.id.image_foto_dettaglio, 14);
        sViewsWithIds.put(com.ns12.pickroll.R.id.carousel_container, 15);
        sViewsWithIds.put(com.ns12.pickroll.R.id.card_distanza, 16);
        sViewsWithIds.put(com.ns12.pickroll.R.id.image_distanza, 17);
        sViewsWithIds.put(com.ns12.pickroll.R.id.image_preferito, 18);
        sViewsWithIds.put(com.ns12.pickroll.R.id.image_preferito_grigio, 19);
        sViewsWithIds.put(com.ns12.pickroll.R.id.tipo_struttura_dettaglio, 20);
        sViewsWithIds.put(com.ns12.pickroll.R.id.valutazione_lorda, 21);
        sViewsWithIds.put(com.ns12.pickroll.R.id.valutazione_1, 22);
        sViewsWithIds.put(com.ns12.pickroll.R.id.valutazione_2, 23);
        sViewsWithIds.put(com.ns12.pickroll.R.id.valutazione_3, 24);
        sViewsWithIds.put(com.ns12.pickroll.R.id.valutazione_4, 25);
        sViewsWithIds.put(com.ns12.pickroll.R.id.valutazione_5, 26);
        sViewsWithIds.put(com.ns12.pickroll.R.id.fascione_centrale, 27);
        sViewsWithIds.put(com.ns12.pickroll.R.id.image_utente, 28);
        sViewsWithIds.put(com.ns12.pickroll.R.id.custom_scroll, 29);
        sViewsWithIds.put(com.ns12.pickroll.R.id.viewpager, 30);
    }
    /**
     * The layout's root ConstraintLayout, held privately because the base class has no public
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry used when inflating or binding. The 31 is the number of slots, one per mapped
     * view, covering indices 0 to 30.
     */
    public DettaglioStrutturaShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the base constructor's parameter order.
     * The 0 tells the base class that no observable fields are tracked, which matches
     * onFieldChange returning false.
     */
    private DettaglioStrutturaShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.ScrollView) bindings[29]
            , (android.widget.Button) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            );
        // The binding tags on the root and the five bound views served only to locate them during
        // mapBindings, so they are cleared once the references are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomeShop.setTag(null);
        this.numeroValutazioniDettaglio.setTag(null);
        this.textDistanza.setTag(null);
        this.valutazione.setTag(null);
        this.via.setTag(null);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        // Schedules the first pass, so the text views are filled even before any variable is set.
        // With placeDetail still null, they receive the defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed. 0x4 alone is enough because executeBindings tests
        // 0x5, which includes it, so every bound view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever input it stands for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves all state untouched and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 15 = placeDetail, 22 = viewModel
        if (15 == variableId) {
            setPlaceDetail((com.ns12.pickroll.model.PlaceDetailEntity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.ns12.pickroll.place_details.PlaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, sets bit 0x1 under the lock, notifies property listeners for id 15 and
     * schedules a rebind. The pass reads mPlaceDetail when it runs, so if several calls arrive
     * before it, only the latest value reaches the views.
     */
    public void setPlaceDetail(@Nullable com.ns12.pickroll.model.PlaceDetailEntity PlaceDetail) {
        this.mPlaceDetail = PlaceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ns12.pickroll.place_details.PlaceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single entity even if the field is
        // replaced meanwhile.
        com.ns12.pickroll.model.PlaceDetailEntity placeDetail = mPlaceDetail;
        double placeDetailDistance = 0.0;
        int placeDetailNumeroValutazioni = 0;
        java.lang.String placeDetailName = null;
        java.lang.String placeDetailDistanceJavaLangString = null;
        java.lang.String placeDetailAddress = null;
        java.lang.String placeDetailNumeroValutazioniJavaLangString = null;
        java.lang.String placeDetailNumeroValutazioniInParentheses = null;
        java.lang.String placeDetailDistanceJavaLangStringJavaLangString = null;
        double placeDetailScore = 0.0;
        java.lang.String placeDetailScoreJavaLangString = null;

        // Mask 0x5 covers both a placeDetail change (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the getters are skipped and the defaults stay. Distance 0.0
                // gives "0.0 km", a count of 0 gives "(0)" and score 0.0 gives "0.0", while name
                // and address stay null.
                if (placeDetail != null) {
                    // read placeDetail.distance
                    placeDetailDistance = placeDetail.getDistance();
                    // read placeDetail.numeroValutazioni
                    placeDetailNumeroValutazioni = placeDetail.getNumeroValutazioni();
                    // read placeDetail.name
                    placeDetailName = placeDetail.getName();
                    // read placeDetail.address
                    placeDetailAddress = placeDetail.getAddress();
                    // read placeDetail.score
                    placeDetailScore = placeDetail.getScore();
                }


                // read Double.toString(placeDetail.distance)
                placeDetailDistanceJavaLangString = java.lang.Double.toString(placeDetailDistance);
                // read Integer.toString(placeDetail.numeroValutazioni)
                placeDetailNumeroValutazioniJavaLangString = java.lang.Integer.toString(placeDetailNumeroValutazioni);
                // read Double.toString(placeDetail.score)
                placeDetailScoreJavaLangString = java.lang.Double.toString(placeDetailScore);


                // read (Double.toString(placeDetail.distance)) + (" km")
                placeDetailDistanceJavaLangStringJavaLangString = placeDetailDistanceJavaLangString + (" km");
                // read ("(") + (Integer.toString(placeDetail.numeroValutazioni)) + (")")
                placeDetailNumeroValutazioniInParentheses = "(" + placeDetailNumeroValutazioniJavaLangString + ")";
        }
        // Example: distance 2.5, 12 ratings and score 4.0 show as "2.5 km", "(12)" and "4.0".
        // Double.toString keeps at least one decimal digit, so a distance of 3 shows as "3.0 km".
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals what it
        // already shows.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeShop, placeDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeroValutazioniDettaglio, placeDetailNumeroValutazioniInParentheses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistanza, placeDetailDistanceJavaLangStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valutazione, placeDetailScoreJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.via, placeDetailAddress);
        }
    }
    /**
     * Starts with every bit set. This initializer runs after the base constructor returns but
     * before the rest of this constructor, and invalidateAll then narrows the mask to 0x4. Until
     * the first executeBindings, hasPendingBindings therefore reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
