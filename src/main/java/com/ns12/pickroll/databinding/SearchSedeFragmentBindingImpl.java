/*
 * Binds the two views of search_sede_fragment, a search text field and a RecyclerView, into the
 * base binding without any expressions. mapBindings fills slot 0 with the root and slots 1 and 2
 * from the id table. The private constructor passes them to the base class and schedules a first
 * bind. From then on the dirty flag cycles between 0x1 and 0 under the instance lock.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns12.pickroll.R;

/**
 * Implementation for search_sede_fragment, with the search field and the result list. No variables
 * are declared, so binding only clears the dirty flag.
 */
public class SearchSedeFragmentBindingImpl extends SearchSedeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layout.
        sIncludes = null;
        // The search field comes first in the layout, then the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ricerca_sedi, 1);
        // Slot numbers here must match the indices cast in the private constructor, where slot 1
        // is read as the EditText and slot 2 as the RecyclerView.
        sViewsWithIds.put(R.id.ricerca_sede, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchSedeFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchSedeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list (slot 2) comes first because the base constructor takes it first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (EditText) bindings[1]
            );
        // The root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x1 and requests the first rebind.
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
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False every time, since the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
