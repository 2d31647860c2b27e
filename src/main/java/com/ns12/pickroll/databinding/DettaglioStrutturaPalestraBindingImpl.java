/*
 * Binds the dettaglio_struttura_palestra layout to a PlaceDetailEntity and writes only its rating
 * count into one text view. The constructor maps 30 view slots, passes them to the abstract parent
 * in its parameter order, and calls invalidateAll so that a first pass is scheduled.
 * setPlaceDetail sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, and formats the count as "(n)" when bit 0x1 or 0x4 is set. The other
 * views, including the name, distance and score texts, are only stored as references, and this
 * class writes nothing to them.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class DettaglioStrutturaPalestraBindingImpl extends DettaglioStrutturaPalestraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 2 to 29 are found by view id. Slot 0 is the root, passed on as innerCoordinator,
        // and slot 1 is numeroValutazioniDettaglio; neither has an entry here, so both are filled
        // without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.center_constraint, 5);
        sViewsWithIds.put(R.id.image_foto_dettaglio, 6);
        sViewsWithIds.put(R.id.carousel_container, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.options, 9);
        sViewsWithIds.put(R.id.nome_struttura_dettaglio, 10);
        sViewsWithIds.put(R.id.card_distanza, 11);
        sViewsWithIds.put(R.id.text_distanza, 12);
        sViewsWithIds.put(R.id.image_distanza, 13);
        sViewsWithIds.put(R.id.tipo_struttura_dettaglio, 14);
        sViewsWithIds.put(R.id.valutazione, 15);
        sViewsWithIds.put(R.id.valutazione_lorda, 16);
        sViewsWithIds.put(R.id.valutazione_1, 17);
        sViewsWithIds.put(R.id.valutazione_2, 18);
        sViewsWithIds.put(R.id.valutazione_3, 19);
        sViewsWithIds.put(R.id.valutazione_4, 20);
        sViewsWithIds.put(R.id.valutazione_5, 21);
        sViewsWithIds.put(R.id.iamge_preferito, 22);
        sViewsWithIds.put(R.id.fascione_centrale, 23);
        sViewsWithIds.put(R.id.crea_partita_button, 24);
        sViewsWithIds.put(R.id.crea_evento_button, 25);
        sViewsWithIds.put(R.id.checkin_button, 26);
        sViewsWithIds.put(R.id.foto_button, 27);
        sViewsWithIds.put(R.id.custom_scroll, 28);
        sViewsWithIds.put(R.id.viewpager, 29);
    }

    public DettaglioStrutturaPalestraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DettaglioStrutturaPalestraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the parent constructor's parameters exactly. A local
        // field count of 0 means no observable fields are tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Clears the tags on the root and on the one expression-bound view after mapping;
        // setRootTag then links the root to this binding.
        this.innerCoordinator.setTag(null);
        this.numeroValutazioniDettaglio.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer runs right after
        // the super call and before this line. So invalidateAll leaves the flags at exactly 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 15 goes to setPlaceDetail, 22 to setViewModel, and anything
        // else returns false. A wrong object type makes the cast throw.
        boolean variableSet = true;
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

    @Override
    public void setPlaceDetail(@Nullable com.ns12.pickroll.model.PlaceDetailEntity PlaceDetail) {
        this.mPlaceDetail = PlaceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 15, the id that setVariable maps to placeDetail.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.place_details.PlaceDetailViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so a new view
        // model updates nothing here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setPlaceDetail arriving during a pass marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ns12.pickroll.model.PlaceDetailEntity placeDetail = mPlaceDetail;
        java.lang.String stringNumeroValuatazioni = null;
        int placeNumeroValutazioni = 0;

        // The mask 0x5 covers bit 0x1 (new placeDetail) and bit 0x4 (invalidateAll). Example: 37
        // ratings give "(37)", and a null placeDetail leaves the count at 0, giving "(0)".
        if ((dirtyFlags & 0x5L) != 0) {



                if (placeDetail != null) {
                    // read placeDetail.numeroValutazioni
                    placeNumeroValutazioni = placeDetail.getNumeroValutazioni();
                }


                // read Integer.toString(placeDetail.numeroValutazioni)
                stringNumeroValuatazioni = "(" + Integer.toString(placeNumeroValutazioni) + ")";
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Only this view's text is set. The repeated mask check leaves the view untouched when
            // neither bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeroValutazioniDettaglio, stringNumeroValuatazioni);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
