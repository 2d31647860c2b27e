/*
 * Wires the super_profile_fragment root and its one id-tagged ProgressBar into the base binding
 * and keeps the dirty-flag cycle with nothing to bind. mapBindings fills a two-slot array. The
 * private constructor casts slot 1 into the base constructor, marks the root and requests a first
 * rebind. From then on invalidateAll sets one flag, hasPendingBindings reports it and
 * executeBindings clears it, all under the instance lock.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Implementation for super_profile_fragment; it declares no variables or expressions, so binding
 * only clears the dirty flag.
 */
public class SuperProfileFragmentBindingImpl extends SuperProfileFragmentBinding {

    /**
     * Null because no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id slot, and the constructor reads bindings[1] for the ProgressBar,
        // so both must change together.
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SuperProfileFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the id-only view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SuperProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout for this cast to pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the base class was given 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the bind step does.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending until invalidateAll narrows the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
