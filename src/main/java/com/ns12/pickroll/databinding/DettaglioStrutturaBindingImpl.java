/*
 * Connects the views of an inflated place-detail layout to a PlaceDetailEntity and writes four of
 * its values into text views. The constructor resolves the views through mapBindings, hands them
 * to the parent binding, then calls invalidateAll so that a first binding pass is scheduled.
 * setPlaceDetail stores the entity, sets bit 0x1 of mDirtyFlags and requests a rebind. When the
 * library later runs executeBindings, it takes and clears the flags under the object lock, and
 * rebuilds the texts only when bit 0x1 or 0x4 is set.
 */
package com.ns12.pickroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class DettaglioStrutturaBindingImpl extends DettaglioStrutturaBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 5 to 34 are
        // filled by id; slots 0 to 4 have no entry here and are filled without an id lookup, and
        // slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gif, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.inner_coordinator, 7);
        sViewsWithIds.put(R.id.first_appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.coordinatorLayout, 11);
        sViewsWithIds.put(R.id.collapsing_appbar, 12);
        sViewsWithIds.put(R.id.center_constraint, 13);
        sViewsWithIds.put(R.id.image_foto_dettaglio, 14);
        sViewsWithIds.put(R.id.carousel_container, 15);
        sViewsWithIds.put(R.id.options, 16);
        sViewsWithIds.put(R.id.card_distanza, 17);
        sViewsWithIds.put(R.id.image_distanza, 18);
        sViewsWithIds.put(R.id.tipo_struttura_dettaglio, 19);
        sViewsWithIds.put(R.id.valutazione_lorda, 20);
        sViewsWithIds.put(R.id.valutazione_1, 21);
        sViewsWithIds.put(R.id.valutazione_2, 22);
        sViewsWithIds.put(R.id.valutazione_3, 23);
        sViewsWithIds.put(R.id.valutazione_4, 24);
        sViewsWithIds.put(R.id.valutazione_5, 25);
        sViewsWithIds.put(R.id.image_preferito_grigio, 26);
        sViewsWithIds.put(R.id.image_preferito, 27);
        sViewsWithIds.put(R.id.fascione_centrale, 28);
        sViewsWithIds.put(R.id.crea_partita_button, 29);
        sViewsWithIds.put(R.id.crea_evento_button, 30);
        sViewsWithIds.put(R.id.checkin_button, 31);
        sViewsWithIds.put(R.id.foto_button, 32);
        sViewsWithIds.put(R.id.custom_scroll, 33);
        sViewsWithIds.put(R.id.viewpager, 34);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x4. Bit 0x1
     * marks a new placeDetail and 0x4 a full refresh; executeBindings tests both through the mask
     * 0x5.
     */
    private long mDirtyFlags = -1L;

    public DettaglioStrutturaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one more than the highest slot, 34, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private DettaglioStrutturaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each slot index here must agree with sViewsWithIds and with
        // the parent's parameter order, or a cast throws ClassCastException or a field gets the
        // wrong view.
        super(bindingComponent, root, 0, (View) bindings[17], (View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (TextView) bindings[31],
                (com.google.android.material.appbar.AppBarLayout) bindings[12], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11],
                (TextView) bindings[30], (TextView) bindings[29], (ScrollView) bindings[33], (Button) bindings[28], (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (TextView) bindings[32], (View) bindings[5], (ImageView) bindings[18], (ImageView) bindings[14]
                , (ImageView) bindings[27], (ImageView) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (TextView) bindings[1], (TextView) bindings[4], (androidx.appcompat.widget.AppCompatImageButton) bindings[16], (ProgressBar) bindings[6],
                (com.google.android.material.tabs.TabLayout) bindings[10], (TextView) bindings[2],
                (TextView) bindings[19], (androidx.appcompat.widget.Toolbar) bindings[9], (TextView) bindings[3], (ImageView) bindings[21], (ImageView) bindings[22],
                (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (TextView) bindings[20], (androidx.viewpager.widget.ViewPager) bindings[34]);
        // initialize fields
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the four expression-bound views once mapping is done;
        // setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);

        this.nomeStrutturaDettaglio.setTag(null);

        this.numeroValutazioniDettaglio.setTag(null);

        this.textDistanza.setTag(null);

        this.valutazione.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so the four texts are filled with the defaults from
        // executeBindings even if setPlaceDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 15 goes to setPlaceDetail and 22 to setViewModel, while any other
     * id returns false and changes nothing. The casts throw if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setPlaceDetail((com.ns12.pickroll.model.PlaceDetailEntity) variable);
        } else if (22 == variableId) {
            setViewModel((com.ns12.pickroll.place_details.PlaceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaceDetail(@Nullable com.ns12.pickroll.model.PlaceDetailEntity PlaceDetail) {
        this.mPlaceDetail = PlaceDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Uses the same id 15 that setVariable maps to placeDetail, so observers of that property
        // are notified.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only stores the view model: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it, so a new view model changes no view.
     */
    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.place_details.PlaceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means that a setPlaceDetail
        // running during this pass sets its bit afresh and gets another pass, instead of being
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ns12.pickroll.model.PlaceDetailEntity placeDetail = mPlaceDetail;
        double placeDistance = 0, placeScore = 0;
        String valutazioneLorda = null;
        String stringDistance = null;
        String stringValutazione = null;
        String stringNumeroValutazioni = null;
        String placeNome = null;
        int placeNumeroValutazioni = 0;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is 4, so this block runs.
        // With a null placeDetail the defaults give a null name, "(0)", "0.0 km" and "0.0".
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: distance 2.5, 12 ratings and score 4.0 give "2.5 km", "(12)" and "4.0".
            // Double.toString switches to exponent form at 10^7 and above, so such a distance
            // would print as "1.0E7 km".
            if (placeDetail != null) {
                // read placeDetail.distance
                placeDistance = placeDetail.getDistance();
                // read placeDetail.numeroValutazioni
                placeNumeroValutazioni = placeDetail.getNumeroValutazioni();
                // read placeDetail.name
                placeNome = placeDetail.getName();
                // read placeDetail.score
                placeScore = placeDetail.getScore();
            }

            // read Double.toString(placeDetail.distance)
            stringDistance = Double.toString(placeDistance) + " km";
            // read Integer.toString(placeDetail.numeroValutazioni)
            stringNumeroValutazioni = "(" + Integer.toString(placeNumeroValutazioni) + ")";
            // read Double.toString(placeDetail.score)
            valutazioneLorda = Double.toString(placeScore);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the computation, so the views are touched only when the
            // strings were just built. The name view receives null when placeDetail is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeStrutturaDettaglio, placeNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeroValutazioniDettaglio, stringNumeroValutazioni);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistanza, stringDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valutazione, valutazioneLorda);
        }
    }

}
