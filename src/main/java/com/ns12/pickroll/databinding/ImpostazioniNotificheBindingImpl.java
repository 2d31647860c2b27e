/*
 * Connects the single text view of the notification settings page to its binding base, under a
 * ScrollView root. The constructor maps two slots, passes slot 1 to the base and forces a first
 * rebind. A lone dirty bit is set by invalidateAll and cleared by executeBindings, both under the
 * instance lock. hasPendingBindings reads that bit.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Implementation for impostazioni_notifiche, a static settings page with one text view and no
 * expressions.
 */
public class ImpostazioniNotificheBindingImpl extends ImpostazioniNotificheBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other view is found by its ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testo, 1);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ImpostazioniNotificheBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and testo at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImpostazioniNotificheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, each cast from its slot above.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // A ClassCastException here means the layout root is no longer a ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the inflation tag on the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the fields are set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, yet every ID is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing can request a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
