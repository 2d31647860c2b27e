/*
 * Concrete binding for the registration layout: it gathers the root RelativeLayout and sixteen
 * id-tagged views into an array, passes them to the base constructor, and tracks pending work in a
 * dirty-flag field. Construction ends with invalidateAll, which sets the flags and requests a
 * rebind. executeBindings clears the flags and hasPendingBindings tests them. The login model can
 * be set by name or through setVariable, but no view reads it.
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
 * An implementation of {@link RegistrationBinding}
 * that knows to invalidate the dirty bits and
 * run the individual data bindings when dirty.
 */
public class RegistrationBindingImpl extends RegistrationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
     * root, so these slots run from 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.registrazione_nome, 3);
        sViewsWithIds.put(R.id.registrazione_cognome, 4);
        sViewsWithIds.put(R.id.registrazione_email, 5);
        sViewsWithIds.put(R.id.registrazione_password, 6);
        sViewsWithIds.put(R.id.submit_regitrazione, 7);
        sViewsWithIds.put(R.id.guideline6, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.chbx_accept_tc_pp, 10);
        sViewsWithIds.put(R.id.txtv_terms_and_conditions, 11);
        sViewsWithIds.put(R.id.chbx_accept_newsletter, 12);
        sViewsWithIds.put(R.id.txtv_newsletter, 13);
        sViewsWithIds.put(R.id.chbx_accept_marketing_and_data_monetization, 14);
        sViewsWithIds.put(R.id.txtv_marketing_and_data_monetization, 15);
        sViewsWithIds.put(R.id.guideline10, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // OnDirty Flags
    private long mDirtyFlags = -1L;

    public RegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root at index 0 plus the sixteen mapped views; the private
        // constructor then reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot order. For
        // example, bindings[14], the marketing checkbox in the table above, comes first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 10 is recognised. Its value is cast to LoginViewModel, so a non-null
        // object of another type throws ClassCastException. Any other id returns false without
        // storing anything.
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
        // No view is updated here; only the flags are cleared under the lock, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
