/*
 * Connects the views of fragment_single_tutorial4 to the fields of its binding base class and
 * keeps a single dirty flag. The public constructor asks mapBindings for the view slots. The
 * private constructor casts each slot into the base fields, tags the root and calls invalidateAll.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings later clears it.
 * hasPendingBindings reports whether that clearing has happened yet. No variable or observable
 * field is bound, so the flag is the only state that changes between calls.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

/**
 * Implementation for fragment_single_tutorial4; it declares no variables, so binding only clears
 * the dirty flag. The tab dots are added by SingleTutorialFragment.
 */
public class FragmentSingleTutorial4BindingImpl extends FragmentSingleTutorial4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other view is found by its ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_tutorial, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tabs_paging_tutorial, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text4, 5);
        sViewsWithIds.put(R.id.tornaButton, 6);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentSingleTutorial4BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is seven: the root in slot 0 plus the six IDs above. It must be raised
        // whenever a view is added to the map, or the new slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSingleTutorial4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, each cast from its slot above.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            );
        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the binding tag left on the root during inflation. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that the first scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so plain assignment loses nothing compared with or-ing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // The layout has no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings turns false after
            // this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
