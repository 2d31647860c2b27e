/*
 * Concrete binding for impostazioni_profilo that finds every view once, at construction, and binds
 * no expressions afterwards. A static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 holding the root LinearLayout. The private constructor hands
 * slots 1 to 32 to the parent in the parent's field order. The view model is only stored:
 * setViewModel sets no flag and requests no rebind, and executeBindings just clears the dirty
 * flags.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class ImpostazioniProfiloBindingImpl extends ImpostazioniProfiloBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. The count passed to mapBindings, 33,
        // must exceed the largest slot, 32, and slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 2);
        sViewsWithIds.put(R.id.indietroImpo, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.webView1, 5);
        sViewsWithIds.put(R.id.scrollImp, 6);
        sViewsWithIds.put(R.id.modifica_profilo_layout, 7);
        sViewsWithIds.put(R.id.modifica_profilo, 8);
        sViewsWithIds.put(R.id.view9, 9);
        sViewsWithIds.put(R.id.cambio_password_layout, 10);
        sViewsWithIds.put(R.id.cambio_password, 11);
        sViewsWithIds.put(R.id.view65, 12);
        sViewsWithIds.put(R.id.profilo_3x3_layout, 13);
        sViewsWithIds.put(R.id.profilo_premium_layout, 14);
        sViewsWithIds.put(R.id.profilo_premium, 15);
        sViewsWithIds.put(R.id.view11, 16);
        sViewsWithIds.put(R.id.condizioni_uso_layout, 17);
        sViewsWithIds.put(R.id.condizioni_uso, 18);
        sViewsWithIds.put(R.id.view30, 19);
        sViewsWithIds.put(R.id.segnala_problema_layout, 20);
        sViewsWithIds.put(R.id.segnala_problema, 21);
        sViewsWithIds.put(R.id.view31, 22);
        sViewsWithIds.put(R.id.guarda_tutorial_layout, 23);
        sViewsWithIds.put(R.id.guarda_tutorial, 24);
        sViewsWithIds.put(R.id.view32, 25);
        sViewsWithIds.put(R.id.esci_account_layout, 26);
        sViewsWithIds.put(R.id.esci_account, 27);
        sViewsWithIds.put(R.id.view33, 28);
        sViewsWithIds.put(R.id.cancella_account_layout, 29);
        sViewsWithIds.put(R.id.cancella_account, 30);
        sViewsWithIds.put(R.id.view24, 31);
        sViewsWithIds.put(R.id.progress_circular, 32);
    }
    /**
     * Root LinearLayout from slot 0. It has no entry in sViewsWithIds, so it reaches that slot
     * through its binding tag, which is cleared below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImpostazioniProfiloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ImpostazioniProfiloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cambioPassword is the second view argument but comes from slot 11, while
        // cambioPasswordLayout is the third and comes from slot 10. Argument order follows the
        // parent's field names, and slot numbers follow the table above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root keeps a tag so the binding can be looked up from the view; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value makes hasPendingBindings report true until executeBindings resets the
                // flags to zero.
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
        // 22 selects the view model. Any other id returns false, and a value that is not a
        // ProfileViewModel throws ClassCastException.
        if (22 == variableId) {
            setViewModel((com.ns12.pickroll.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.profile.ProfileViewModel ViewModel) {
        // Only stores the reference; with no dirty bit and no notifyPropertyChanged call,
        // observers of this binding are not told of the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags under the lock is what lets hasPendingBindings return false after a
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists;
     * invalidateAll in the constructor then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
