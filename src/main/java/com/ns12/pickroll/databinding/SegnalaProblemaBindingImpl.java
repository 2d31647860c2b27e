/*
 * Binds the segnala_problema views, an app bar with its toolbar, an image button, two text views,
 * an edit text and a button, into the base binding without any expressions. mapBindings fills slot
 * 0 with the ScrollView root and slots 1 to 7 from the id table. The private constructor passes
 * those slots to the base constructor in its parameter order, which differs from the slot order.
 * After construction the dirty flag is set to 0x1 and a rebind is requested, and executeBindings
 * only clears the flag under the instance lock.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

/**
 * Implementation for segnala_problema; it declares no variables or expressions, so binding only
 * clears the dirty flag. The clicks are wired by SegnalaProblemaFragment.
 */
public class SegnalaProblemaBindingImpl extends SegnalaProblemaBinding {

    /**
     * Null because no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other view is found by its ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 2);
        sViewsWithIds.put(R.id.annulla, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.titolo, 5);
        sViewsWithIds.put(R.id.descrizione, 6);
        // Slot 7 is the highest, which is why the public constructor asks mapBindings for eight
        // slots.
        sViewsWithIds.put(R.id.submit_invia, 7);
    }
    @NonNull
    private final ScrollView mboundView0;

    public SegnalaProblemaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SegnalaProblemaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, each cast from its slot above.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (AppBarLayout) bindings[1]
            , (EditText) bindings[6]
            , (TextView) bindings[4]
            , (Button) bindings[7]
            , (TextView) bindings[5]
            , (Toolbar) bindings[2]
            );
        // The layout root must be a ScrollView or this cast fails.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag once mapping has read it, and setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag goes from all ones to 0x1 and the
        // first rebind is requested.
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
                // Any non-zero flag means a bind is still pending.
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
        // Always false, since the base class was told there are 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
