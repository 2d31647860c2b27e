/*
 * Concrete binding for the registration_choose layout: it collects the root RelativeLayout and
 * eleven id-tagged views into a twelve-slot array, passes them to the base constructor, and then
 * marks itself dirty. The dirty-flag field links three methods: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings tests it. The login model is stored,
 * but no view reads it.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ns12.pickroll.R;
import com.ns12.pickroll.login.LoginViewModel;

/**
 * An implementation of {@link RegistrationChooseBinding}
 * that knows to invalidate the dirty bits and
 * run the individual data bindings when dirty.
 */
public class RegistrationChooseBindingImpl extends RegistrationChooseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds slots 1 to 11 for the tagged views; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.chisei, 3);
        sViewsWithIds.put(R.id.image_giocatore, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.image_minors, 6);
        sViewsWithIds.put(R.id.giocatore, 7);
        sViewsWithIds.put(R.id.giocatore_string, 8);
        sViewsWithIds.put(R.id.squadra, 9);
        sViewsWithIds.put(R.id.minors_string, 10);
        sViewsWithIds.put(R.id.guideline8, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // OnDirty Flags
    private long mDirtyFlags = -1L;

    public RegistrationChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegistrationChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to match the base constructor's order: bindings[3] for
        // chisei comes first, and bindings[11] for guideline8 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work; no code in this class tests individual
                // bits.
                mDirtyFlags = 0x2L;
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
        // Any id other than 10 leaves the model untouched and returns false. For id 10, an object
        // of the wrong type fails the cast.
        if (10 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
