/*
 * Concrete binding for the registration_squadra_minors layout. It fills a seventeen-slot array
 * with the root RelativeLayout at slot 0 and sixteen id-tagged views at slots 1 to 16, hands them
 * to the base constructor, and starts dirty. invalidateAll sets the dirty-flag field and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. The
 * login model can be stored by the setter or by setVariable, yet no view reads it.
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
 * An implementation of {@link RegistrationSquadraMinorsBinding}
 * that knows to invalidate the dirty bits and
 * run the individual data bindings when dirty.
 */
public class RegistrationSquadraMinorsBindingImpl extends RegistrationSquadraMinorsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its slot, and mapBindings uses the table to place the views
     * it finds. The size passed to mapBindings must exceed the largest slot, 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.nome_squadra, 3);
        sViewsWithIds.put(R.id.nome_palestra, 4);
        sViewsWithIds.put(R.id.numero_minors, 5);
        sViewsWithIds.put(R.id.e_mail_minors, 6);
        sViewsWithIds.put(R.id.password_minors, 7);
        sViewsWithIds.put(R.id.submit_regitrazione_minors, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.chbx_accept_tc_pp, 10);
        sViewsWithIds.put(R.id.txtv_terms_and_conditions, 11);
        sViewsWithIds.put(R.id.chbx_accept_newsletter, 12);
        sViewsWithIds.put(R.id.txtv_newsletter, 13);
        sViewsWithIds.put(R.id.chbx_accept_marketing_and_data_monetization, 14);
        sViewsWithIds.put(R.id.txtv_marketing_and_data_monetization, 15);
        sViewsWithIds.put(R.id.guideline7, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // OnDirty Flags
    private long mDirtyFlags = -1L;

    public RegistrationSquadraMinorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RegistrationSquadraMinorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the base constructor's parameter order: eMailMinors comes from
        // bindings[6], guideline6 from bindings[9] and guideline7 from bindings[16].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty keeps hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value signals pending work, since the only reader tests against
                // zero.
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
        // Id 10 is the only one handled; other ids return false and leave the field as it was.
        if (10 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; only the flags are reset under the lock.
            mDirtyFlags = 0;
        }
    }
}
