/*
 * Concrete binding for ad_struttura_choose that maps the root LinearLayout and seven views with
 * IDs into an eight-slot array. It then hands them to the base constructor in that constructor's
 * order, which differs from the slot order. Construction ends with invalidateAll, which sets bit
 * 0x2 and schedules a rebind, and executeBindings only resets the flags. Variable id 22 is routed
 * to setViewModel, which stores the model without raising any flag, so view state depends entirely
 * on code outside the binding.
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
 * Implementation for ad_struttura_choose. AddStrutturaChooseFragment drives every view from code,
 * so the viewModel is only stored and binding only clears the dirty flags.
 */
public class AdStrutturaChooseBindingImpl extends AdStrutturaChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order, so each image is directly followed by its label: image 1
        // with label 2, 3 with 4, and 5 with 6, then the button at 7.
        sViewsWithIds.put(R.id.radioCampetto, 1);
        sViewsWithIds.put(R.id.textCampetto, 2);
        sViewsWithIds.put(R.id.radioPalazzetto, 3);
        sViewsWithIds.put(R.id.textPalazzetto, 4);
        sViewsWithIds.put(R.id.radioPalestra, 5);
        sViewsWithIds.put(R.id.textPalestra, 6);
        sViewsWithIds.put(R.id.successivoChoose, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdStrutturaChooseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the id-only views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdStrutturaChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slots 1, 3 and 5 (the images) go first, slot 7 (the button)
        // fourth, and slots 2, 4 and 6 (the labels) last, matching the base parameters rather than
        // the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The LinearLayout root has no ID and so occupies slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation tag from the root now that the views are mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that later lookups from the view reach this
        // instance.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules a rebind on this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; 0x1, for viewModel, stays clear because the setter
                // never sets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The synchronized read pairs with the synchronized writes in invalidateAll and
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
        // The result stays true only for id 22; any other id makes it false.
        boolean variableSet = true;
        // 22: viewModel
        if (22 == variableId) {
            // A value that is not a MapViewModel throws ClassCastException; null clears the stored
            // model.
            setViewModel((com.ns12.pickroll.map.ui.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.map.ui.MapViewModel ViewModel) {
        // Only stored: no expression in this layout reads it, so no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base received zero local fields, so there is nothing observed to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so clearing the flags completes the binding pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the word to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
