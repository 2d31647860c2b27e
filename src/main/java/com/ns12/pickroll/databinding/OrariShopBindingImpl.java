/*
 * Builds the orari_shop binding from fourteen ID-mapped text views under a LinearLayout root.
 * mapBindings places each view in a slot numbered in weekday order. The private constructor
 * re-sorts those slots into the base class's alphabetical parameter order, tags the root and
 * forces a first rebind. invalidateAll, hasPendingBindings and executeBindings share one dirty
 * bit, guarded by the instance lock.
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
 * Implementation for orari_shop; it declares no variables or expressions, since InfoOrariShop
 * writes every text itself, so binding only clears the dirty flag.
 */
public class OrariShopBindingImpl extends OrariShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the week: Monday A and B take 1 and 2, and so on, up to Sunday A and B at
        // 13 and 14.
        sViewsWithIds.put(R.id.lunediA, 1);
        sViewsWithIds.put(R.id.lunediB, 2);
        sViewsWithIds.put(R.id.martediA, 3);
        sViewsWithIds.put(R.id.martediB, 4);
        sViewsWithIds.put(R.id.mercolediA, 5);
        sViewsWithIds.put(R.id.mercolediB, 6);
        sViewsWithIds.put(R.id.giovediA, 7);
        sViewsWithIds.put(R.id.giovediB, 8);
        sViewsWithIds.put(R.id.venerdiA, 9);
        sViewsWithIds.put(R.id.venerdiB, 10);
        sViewsWithIds.put(R.id.sabatoA, 11);
        sViewsWithIds.put(R.id.sabatoB, 12);
        sViewsWithIds.put(R.id.domenicaA, 13);
        sViewsWithIds.put(R.id.domenicaB, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrariShopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the id-only views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrariShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists days alphabetically. For example, domenicaA comes first from
        // slot 13, giovediA second from slot 7 and lunediA fifth from slot 1. Changing either
        // ordering means redoing this whole list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The layout root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the mapping below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until executeBindings zeroes the flag.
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
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding step.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set when the object is created. The constructor's invalidateAll then narrows
     * the value to 0x1, so only bit 0 is ever used afterwards.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
