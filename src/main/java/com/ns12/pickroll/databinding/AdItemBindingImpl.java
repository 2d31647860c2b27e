/*
 * Concrete binding for ad_item that maps the root ConstraintLayout to slot 0 and the banner image
 * to slot 1. Construction ends with invalidateAll, which sets the whole-layout bit 0x2 and
 * requests a rebind, and executeBindings only clears that word. setVariable accepts id 5 for
 * event, and setEvent stores it without touching the flags, so a new event never schedules a
 * rebind by itself.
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
 * Implementation for ad_item. The banner image is loaded by EventAdapter from the event's
 * backgroundUrl, so no expression reads the event variable and binding only clears the dirty flags.
 */
public class AdItemBindingImpl extends AdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only entry; the total of 2 passed to mapBindings counts it plus the root.
        sViewsWithIds.put(R.id.imageBackground, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the id-only view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root has no ID and therefore always lands in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's inflation tag once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a lookup from the view finds it again.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules executeBindings before the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; bit 0x1, for event, is never raised anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result stays true only when id 5 matches; any other id returns false.
        boolean variableSet = true;
        // 5: event
        if (5 == variableId) {
            // A non-Event value throws ClassCastException; null is stored as is.
            setEvent((com.ns12.pickroll.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ns12.pickroll.model.Event Event) {
        // Only stored: no expression in this layout reads it, so no dirty bit is set and no rebind
        // is requested.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, only the flags need resetting.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
