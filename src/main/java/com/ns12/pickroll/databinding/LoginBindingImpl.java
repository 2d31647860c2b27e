/*
 * Implements the login binding with two-way text binding between the username and password fields
 * and the bound LoginRequest, plus a click handler that hands that request to the view model.
 * Setters record which variable changed in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those flags under the lock and applies only the parts they select. Typing in
 * either field flows back through the InverseBindingListeners into setEmail or setPwd, and a tap
 * on submitLogin reaches _internalCallbackOnClick, which reads the current view model and request
 * at that moment.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ns12.pickroll.R;

@SuppressWarnings("unchecked")
public class LoginBindingImpl extends LoginBinding implements com.ns12.pickroll.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 10 of the array mapBindings fills; slots 0 to 3 hold the
        // root, username, password and submitLogin, which the constructor reads by index.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.view23, 6);
        sViewsWithIds.put(R.id.password_dimentica, 7);
        sViewsWithIds.put(R.id.registrati, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.guideline13, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and writes it into the bound request as its password;
        // when no request is bound the edit is dropped, and the model only sees text typed after a
        // request is set.
        @Override
        public void onChange() {
            // Inverse of loginRequest.pwd
            //         is loginRequest.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // loginRequest
            com.ns12.pickroll.model.login.LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the password listener, but the text goes to setEmail.
        @Override
        public void onChange() {
            // Inverse of loginRequest.email
            //         is loginRequest.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // loginRequest
            com.ns12.pickroll.model.login.LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, indices 0 through 10, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.submitLogin.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ns12.pickroll.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 flag so the first executeBindings installs the listeners and fills the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone reaches both branches in executeBindings
                // because it is also part of the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        // Routes the numeric variable ids, the same ones passed to notifyPropertyChanged below, to
        // their setters; any other id returns false and changes nothing.
        if (9 == variableId) {
            setLoginRequest((com.ns12.pickroll.model.login.LoginRequest) variable);
        }
        else if (10 == variableId) {
            setLoginViewModel((com.ns12.pickroll.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginRequest(@Nullable com.ns12.pickroll.model.login.LoginRequest LoginRequest) {
        this.mLoginRequest = LoginRequest;
        synchronized(this) {
            // Flag 0x1 falls in the 0x5 mask, so the next executeBindings rewrites both fields'
            // text but, lacking 0x4, does not reinstall the watchers or click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable com.ns12.pickroll.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Flag 0x2 matches neither mask in executeBindings, so setting only the view model
            // changes no view; the click handler reads mLoginViewModel when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the bind marks a
            // fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginRequestPwd = null;
        com.ns12.pickroll.model.login.LoginRequest loginRequest = mLoginRequest;
        java.lang.String loginRequestEmail = null;

        // Example: after setLoginRequest only, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so both
        // getters run; with a null request both strings stay null and the fields are given null
        // text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (loginRequest != null) {
                    // read loginRequest.pwd
                    loginRequestPwd = loginRequest.getPwd();
                    // read loginRequest.email
                    loginRequestEmail = loginRequest.getEmail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, loginRequestPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, loginRequestEmail);
        }
        // Runs only after invalidateAll, so the watchers and click listener are installed once
        // rather than on every request change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.submitLogin.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginRequest
        com.ns12.pickroll.model.login.LoginRequest loginRequest = mLoginRequest;
        // loginViewModel
        com.ns12.pickroll.login.LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        // Only the view model is null-checked; a null request is still passed to performLogin.
        // sourceId is not read because mCallback1 is the only callback created.
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {


            loginViewModel.performLogin(loginRequest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginRequest
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
