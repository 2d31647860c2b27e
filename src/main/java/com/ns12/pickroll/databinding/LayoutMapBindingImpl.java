/*
 * Builds the layout_map binding from the views that mapBindings collects, and rebinds the selected
 * Place into the included bottomsheeet binding. State changes are recorded as bits in mDirtyFlags
 * under a lock on this. executeBindings takes and clears those bits, then pushes the Place to the
 * nested binding when one of its bits is set. setPlaceSelected, invalidateAll and changes reported
 * by the included binding each set a bit. Lifecycle owners and pending-binding checks are
 * forwarded to the included binding, so this binding and the nested one act as one.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.BR;
import com.ns12.pickroll.R;
import com.ns12.pickroll.map.ui.MapViewModel;
import com.ns12.pickroll.model.Place;

public class LayoutMapBindingImpl extends LayoutMapBinding  {

    /**
     * Each entry says which views are filled from included layouts: view slot 1 holds one include
     * of bottomsheeet, whose binding lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 are taken by the two root
     * containers and slot 2 by the include, so these entries run from 3 to 17, for 18 slots in
     * all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"bottomsheeet"},
            new int[] {2},
            new int[] {R.layout.bottomsheeet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.maschera, 4);
        sViewsWithIds.put(R.id.mirino, 5);
        sViewsWithIds.put(R.id.ricerca, 6);
        sViewsWithIds.put(R.id.filtri_button, 7);
        sViewsWithIds.put(R.id.indietroMap, 8);
        sViewsWithIds.put(R.id.filter_search_group, 9);
        sViewsWithIds.put(R.id.filter_layout, 10);
        sViewsWithIds.put(R.id.filtro_background, 11);
        sViewsWithIds.put(R.id.filtro_campetto_button, 12);
        sViewsWithIds.put(R.id.filtro_palazzetto_button, 13);
        sViewsWithIds.put(R.id.filtro_palestra_button, 14);
        sViewsWithIds.put(R.id.filtro_shop_button, 15);
        sViewsWithIds.put(R.id.filter_group, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public LayoutMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 18 entries, indexed by the
        // slots set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; field 0 is the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.ns12.pickroll.databinding.BottomsheeetBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.EditText) bindings[6]
            );
        // Registers the nested binding as observed field 0, so its changes reach onFieldChange.
        setContainedBinding(this.included);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers left in the layout for lookup, after the views
        // have been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags starts at 0x8 rather than all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit set only here; executeBindings tests 0xa, which includes it, so a
            // full invalidation always sets the Place on the included binding.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding as well, so both are rebound together.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as the writers, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 22 go to the two setters; any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable does not belong here.
        if (1 == variableId) {
            setPlaceSelected((com.ns12.pickroll.model.Place) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.ns12.pickroll.map.ui.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceSelected(@Nullable Place PlaceSelected) {
        this.mPlaceSelected = PlaceSelected;
        synchronized(this) {
            // 0x2 is the Place bit; 0xa in executeBindings contains it, so the next rebind pushes
            // the new Place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can be handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        // Only the field is stored; no dirty bit is set and no rebind is requested from here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.ns12.pickroll.databinding.BottomsheeetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1. That bit is outside the 0xa mask, so such a change
     * alone does not make executeBindings call setPlace again.
     */
    private boolean onChangeIncluded(BottomsheeetBinding Included, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // rest of this method sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ns12.pickroll.model.Place placeSelected = mPlaceSelected;
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setPlaceSelected the flags are 0x2, 0x2 & 0xa is nonzero, so the
            // Place is passed on. After only a change from the included binding the flags are 0x1,
            // and this call is skipped.
            this.included.setPlace(placeSelected);
        }
        // Runs the nested binding's own pending work after its Place has been set.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
