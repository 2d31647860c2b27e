/*
 * Binds the search_fragment views, a search text field, a text line, a RecyclerView, a plain View
 * and a ProgressBar, into the base binding, with no expressions to evaluate. mapBindings collects
 * the root and the five id-tagged views into slots 0 to 5. The private constructor hands them to
 * the base class in its own parameter order and schedules a first bind. The dirty flag then only
 * moves between 0x1 after invalidateAll and 0 after executeBindings, always under the instance
 * lock.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns12.pickroll.R;

/**
 * Implementation for search_fragment. No variables are declared, so the views are only looked up
 * by id and executeBindings just clears the dirty flag.
 */
public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layout is included.
        sIncludes = null;
        // Document order: search field, empty-result sentence, list, then the loading overlay and
        // its progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ricerca, 1);
        sViewsWithIds.put(R.id.frase_search, 2);
        sViewsWithIds.put(R.id.ricerca_giocatori, 3);
        sViewsWithIds.put(R.id.loading, 4);
        // The highest slot number, 5, is why the constructor asks mapBindings for six slots, and a
        // new id needs the next number and a larger count.
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (ProgressBar) bindings[5]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Slot 0 is always the root, here a ConstraintLayout, and a different root type in the
        // layout would fail this cast.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, and setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all bits, so it narrows the flag to 0x1
        // and requests the first rebind.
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
                // Any non-zero flag counts as pending, so this holds true from construction until
                // executeBindings runs.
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
        // Always false, because the base class was given 0 local fields and so no observable
        // object is ever watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
