/*
 * Connects the views of a tutorial page whose root is a ScrollView to the fields of
 * FragmentSingleTutorial5Binding. The public constructor has mapBindings collect the root and six
 * id-tagged views into a seven-slot array, and the private constructor casts each slot to its view
 * type and passes it to the superclass. No variables are declared here: setVariable accepts any id
 * without storing anything, and executeBindings only clears mDirtyFlags. Each method reads or
 * writes mDirtyFlags only while holding this object's lock.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class FragmentSingleTutorial5BindingImpl extends FragmentSingleTutorial5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the array that mapBindings fills, and slot 0 is kept
        // for the root, so R.id.buttonProfilo lands in slot 6 and becomes the Button argument
        // below.
        sViewsWithIds.put(R.id.container_tutorial, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tabs_paging_tutorial, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text4, 5);
        sViewsWithIds.put(R.id.buttonProfilo, 6);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentSingleTutorial5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSingleTutorial5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // The root needs no tag once it has been mapped, and setRootTag then ties the root view to
        // this binding.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that hasPendingBindings reports true until the first
        // executeBindings runs, even though nothing was set.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
