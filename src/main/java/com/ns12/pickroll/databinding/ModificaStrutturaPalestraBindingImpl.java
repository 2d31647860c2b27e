/*
 * Connects an inflated layout to the typed fields of ModificaStrutturaPalestraBinding. A static
 * table maps 38 view IDs to slots 1–38, and mapBindings fills a 39-element array from the root.
 * The private constructor casts each slot and passes it positionally to the superclass, keeping
 * slot 0 as the root LinearLayout. One synchronized dirty-flag long tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class ModificaStrutturaPalestraBindingImpl extends ModificaStrutturaPalestraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings has no included layouts to resolve.
        sIncludes = null;
        // Each ID maps to a slot index, which must be below the 39 passed to mapBindings and agree
        // with the cast used for that slot. For example, R.id.docce maps to slot 14, which becomes
        // the sixth view argument, an EditText stored as docce.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarPalestraMod, 2);
        sViewsWithIds.put(R.id.indietro, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.salva, 5);
        sViewsWithIds.put(R.id.image_foto, 6);
        sViewsWithIds.put(R.id.carousel_container, 7);
        sViewsWithIds.put(R.id.nome_campetto, 8);
        sViewsWithIds.put(R.id.trasparenza_nome, 9);
        sViewsWithIds.put(R.id.fine_immagine, 10);
        sViewsWithIds.put(R.id.linea_arancione, 11);
        sViewsWithIds.put(R.id.completa_informazioni, 12);
        sViewsWithIds.put(R.id.text_docce, 13);
        sViewsWithIds.put(R.id.docce, 14);
        sViewsWithIds.put(R.id.spinner_docce, 15);
        sViewsWithIds.put(R.id.image_docce, 16);
        sViewsWithIds.put(R.id.text_tribune, 17);
        sViewsWithIds.put(R.id.tribune, 18);
        sViewsWithIds.put(R.id.spinner_tribune, 19);
        sViewsWithIds.put(R.id.image_tribune, 20);
        sViewsWithIds.put(R.id.view13, 21);
        sViewsWithIds.put(R.id.text_pavimentazione, 22);
        sViewsWithIds.put(R.id.pavimentazione, 23);
        sViewsWithIds.put(R.id.spinner_pavimentazione, 24);
        sViewsWithIds.put(R.id.iamge_pavimentazione, 25);
        sViewsWithIds.put(R.id.view14, 26);
        sViewsWithIds.put(R.id.text_parcheggio, 27);
        sViewsWithIds.put(R.id.parcheggio, 28);
        sViewsWithIds.put(R.id.spinner_parcheggio, 29);
        sViewsWithIds.put(R.id.iamge_parcheggio, 30);
        sViewsWithIds.put(R.id.view15, 31);
        sViewsWithIds.put(R.id.text_disabili, 32);
        sViewsWithIds.put(R.id.disabili, 33);
        sViewsWithIds.put(R.id.spinner_disabili, 34);
        sViewsWithIds.put(R.id.iamge_disabili, 35);
        sViewsWithIds.put(R.id.view16, 36);
        sViewsWithIds.put(R.id.descrizione, 37);
        sViewsWithIds.put(R.id.trasparenza_descrizione, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModificaStrutturaPalestraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 39-slot array holds the root in slot 0 and slots 1–38 from sViewsWithIds; the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ModificaStrutturaPalestraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never fires for anything. The argument
        // order follows the superclass parameters, not slot numbers; for example, slot 4
        // (R.id.text) is passed late, after the spinnerTribune argument from slot 19.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            );
        // Slot 0 is the root view. Its tag is cleared before setRootTag attaches this binding to
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag, so hasPendingBindings is true straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use. Any
                // nonzero value counts as pending, including this one and the initial all-bits-set
                // value.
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
        // Only id 22 is accepted, and the method returns false for anything else. Passing a
        // non-MapViewModel for id 22 throws ClassCastException.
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

    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.map.ui.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
