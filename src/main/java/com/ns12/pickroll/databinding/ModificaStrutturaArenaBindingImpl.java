/*
 * Connects an inflated layout to its typed view fields. The static table maps 22 view IDs to slots
 * 1–22 of a 23-element array. mapBindings fills that array from the root view, and the private
 * constructor casts each slot into a superclass field, keeping slot 0 as the root LinearLayout.
 * State is one dirty-flag long guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, while executeBindings writes nothing to the views and only clears it.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class ModificaStrutturaArenaBindingImpl extends ModificaStrutturaArenaBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are slot indexes into the bindings array. Each
        // index must stay below the 23 passed to mapBindings and must match the cast applied to
        // that slot in the private constructor, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 2);
        sViewsWithIds.put(R.id.indietro, 3);
        sViewsWithIds.put(R.id.ttxx, 4);
        sViewsWithIds.put(R.id.salva, 5);
        sViewsWithIds.put(R.id.image_foto, 6);
        sViewsWithIds.put(R.id.carousel_container, 7);
        sViewsWithIds.put(R.id.nome_campetto, 8);
        sViewsWithIds.put(R.id.trasparenza_nome, 9);
        sViewsWithIds.put(R.id.linea_arancione, 10);
        sViewsWithIds.put(R.id.completa_informazioni, 11);
        sViewsWithIds.put(R.id.text_parcheggio, 12);
        sViewsWithIds.put(R.id.parcheggio, 13);
        sViewsWithIds.put(R.id.spinner_parcheggio, 14);
        sViewsWithIds.put(R.id.image_parcheggio, 15);
        sViewsWithIds.put(R.id.text_disabili, 16);
        sViewsWithIds.put(R.id.disabili, 17);
        sViewsWithIds.put(R.id.spinner_disabili, 18);
        sViewsWithIds.put(R.id.iamge_disabili, 19);
        sViewsWithIds.put(R.id.view16, 20);
        sViewsWithIds.put(R.id.descrizione, 21);
        sViewsWithIds.put(R.id.trasparenza_descrizione, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns 23 slots: slot 0 is the root, and slots 1–22 come from
     * sViewsWithIds. The private constructor then unpacks those slots.
     */
    public ModificaStrutturaArenaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ModificaStrutturaArenaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. The view arguments follow the superclass parameter order, not slot order; for
        // example, the fourth view argument is the EditText in slot 21, mapped from
        // R.id.descrizione.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root itself. Its tag is cleared before setRootTag stores this binding on
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a nonzero flag, so a rebind is pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use to read and clear it.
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
        // Returns true only for id 22 and false for any other id. A value that is not a
        // MapViewModel fails the cast and throws ClassCastException.
        boolean variableSet = true;
        // 22 is the generated id of the "viewModel" variable
        if (22 == variableId) {
            setViewModel((com.ns12.pickroll.map.ui.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so this call
     * leaves the views as they are.
     */
    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.map.ui.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, because no local fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
