/*
 * Concrete binding for checkbox_dialog that finds a LinearLayout root and one CheckBox with an ID,
 * and passes the checkbox to the base constructor. The constructor ends with invalidateAll, which
 * sets flag 0x1 and schedules a rebind. executeBindings resets that flag and does nothing else, so
 * the checkbox's state is never written by the binding and belongs to whoever uses it.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Implementation for checkbox_dialog; it declares no variables, so binding only clears the dirty
 * flag.
 */
public class CheckboxDialogBindingImpl extends CheckboxDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the checkbox is the only view with an id.
        sViewsWithIds = new SparseIntArray();
        // The checkbox ID maps to slot 1, the only slot besides the root.
        sViewsWithIds.put(R.id.checkbox_dialog, 1);
    }
    /**
     * Used only while constructing, to clear the root's tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public CheckboxDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckboxDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single cast takes slot 1.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        // The root carries no ID and is taken from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root was inflated with, which only mapping needed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass; it must come after the fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the sole dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the flag word against concurrent writes from invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            // Ignoring the value means a call here never changes the flags or the checkbox.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so zeroing the flags is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
