/*
 * Binds a scrolling page with a container, an image, a TabLayout and two text views, none carrying
 * a binding expression. The public constructor gathers the views by ID into six slots. The private
 * constructor casts each slot into the base class's fields, attaches the binding to the root and
 * marks it dirty. mDirtyFlags is the lock-guarded state shared by invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings only clears it.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Implementation for fragment_single_tutorial3, the fourth tutorial page. It has no variables or
 * expressions: the page text is static, so binding only clears the dirty flag.
 */
public class FragmentSingleTutorial3BindingImpl extends FragmentSingleTutorial3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are present, so no nested bindings are built.
        sIncludes = null;
        // Slot 0 is the scrolling root; the container and its children follow in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_info_medaglia1, 1);
        sViewsWithIds.put(R.id.image, 2);
        // The TabLayout sits at slot 3, and text1 and text2 take slots 4 and 5; each index must
        // match its cast below.
        sViewsWithIds.put(R.id.tabs_paging_tutorial, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
    }
    @NonNull
    private final ScrollView mboundView0;

    /**
     * mapBindings puts each found view at its mapped index, and an ID absent from the tree leaves
     * its slot null.
     */
    public FragmentSingleTutorial3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base means no observable fields are tracked.
     */
    private FragmentSingleTutorial3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // A slot holding a view of the wrong type throws ClassCastException here.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // The field initializer has already run, so this sets the flags from all ones to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, and it marks the whole layout for binding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the monitor is never held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the flags are reset.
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
        // With no observables registered, this method never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
