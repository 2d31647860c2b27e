/*
 * Concrete binding for the crea_struttura_arena layout. It finds the 25 views by id, hands them to
 * the superclass fields in constructor order and keeps a dirty-flag word. It binds no expressions,
 * so executeBindings only clears pending flags. A view model passed through setViewModel or
 * setVariable is held in the field inherited from CreaStrutturaArenaBinding.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class CreaStrutturaArenaBindingImpl extends CreaStrutturaArenaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 1–24 of the bindings array while slot 0 is the root, so the
        // constructor's casts rely on these indexes.
        sViewsWithIds.put(R.id.image_foto, 1);
        sViewsWithIds.put(R.id.carousel_container, 2);
        sViewsWithIds.put(R.id.nome_campetto, 3);
        sViewsWithIds.put(R.id.linea_arancione, 4);
        sViewsWithIds.put(R.id.completa_informazioni, 5);
        sViewsWithIds.put(R.id.aggiuni_foto, 6);
        sViewsWithIds.put(R.id.text_parcheggio, 7);
        sViewsWithIds.put(R.id.parcheggio, 8);
        sViewsWithIds.put(R.id.spinner_parcheggio, 9);
        sViewsWithIds.put(R.id.image_parcheggio, 10);
        sViewsWithIds.put(R.id.text_disabili, 11);
        sViewsWithIds.put(R.id.disabili, 12);
        sViewsWithIds.put(R.id.spinner_disabili, 13);
        sViewsWithIds.put(R.id.iamge_disabili, 14);
        sViewsWithIds.put(R.id.view16, 15);
        sViewsWithIds.put(R.id.descrizione, 16);
        sViewsWithIds.put(R.id.valuta_la_struttura, 17);
        sViewsWithIds.put(R.id.opinione, 18);
        sViewsWithIds.put(R.id.valuta1, 19);
        sViewsWithIds.put(R.id.valuta2, 20);
        sViewsWithIds.put(R.id.valuta3, 21);
        sViewsWithIds.put(R.id.valuta4, 22);
        sViewsWithIds.put(R.id.valuta5, 23);
        sViewsWithIds.put(R.id.salva, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public CreaStrutturaArenaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 ids above; a view added to the table needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CreaStrutturaArenaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameter list: bindings[6] (aggiuni_foto) becomes
        // aggiuniFoto, bindings[2] becomes carouselContainer, and bindings[24] (salva) becomes
        // salva.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[24]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // The root comes from slot 0, and its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, which in this class only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-rebind bit and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding unchanged.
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
        // No observable fields are tracked (local count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock ends the pending state that hasPendingBindings reports; no view
        // is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
