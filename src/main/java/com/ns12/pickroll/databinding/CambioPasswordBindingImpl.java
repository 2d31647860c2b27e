/*
 * Concrete binding for cambio_password. The constructor has mapBindings collect the root and the
 * nine children with IDs into a ten-slot array, then passes the children to the abstract parent in
 * its parameter order. With no variables or expressions, the dirty-flag cycle only meets
 * ViewDataBinding's contract: invalidateAll marks a pending pass, requestRebind schedules it, and
 * executeBindings just clears the flags.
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

public class CambioPasswordBindingImpl extends CambioPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is left for the
        // root, which is why mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 2);
        sViewsWithIds.put(R.id.annulla, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.titolo, 5);
        sViewsWithIds.put(R.id.vecchiaPassword, 6);
        sViewsWithIds.put(R.id.nuovaPassword, 7);
        sViewsWithIds.put(R.id.nuovaPassword1, 8);
        sViewsWithIds.put(R.id.submit_invia, 9);
    }
    @NonNull
    private final ScrollView mboundView0;

    public CambioPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CambioPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table above; for example, annulla is slot 3 and comes first because
        // the parent constructor lists it first. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (Button) bindings[9]
            , (TextView) bindings[5]
            , (Toolbar) bindings[2]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings reports true until executeBindings resets the
                // flags to 0.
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
        // Any variable ID is reported as set without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
