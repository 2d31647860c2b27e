/*
 * Binds the crea_struttura layout: a static table ties each view id to a slot in the array that
 * mapBindings fills, and the private constructor casts those slots to typed views and hands them
 * to the superclass constructor. Slot 0 holds the NestedScrollView root, which is kept in this
 * class. One MapViewModel variable can be set. A dirty-flag word, guarded by synchronizing on this
 * binding, drives rebinding: invalidateAll marks it dirty and requests a rebind, and
 * executeBindings only clears it, writing nothing to the views.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class CreaStrutturaBindingImpl extends CreaStrutturaBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indices run from 1 to 48 with no gaps,
     * and index 0 is left for the root, which is why 49 slots are requested below. Changing an
     * index here requires changing the matching cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_foto, 1);
        sViewsWithIds.put(R.id.carousel_container, 2);
        sViewsWithIds.put(R.id.nome_campetto, 3);
        sViewsWithIds.put(R.id.linea_arancione, 4);
        sViewsWithIds.put(R.id.completa_informazioni, 5);
        sViewsWithIds.put(R.id.aggiuni_foto, 6);
        sViewsWithIds.put(R.id.text_numero_canestri, 7);
        sViewsWithIds.put(R.id.numero_canestri, 8);
        sViewsWithIds.put(R.id.spinner_canestri, 9);
        sViewsWithIds.put(R.id.image_canestri, 10);
        sViewsWithIds.put(R.id.text_numero_retine, 11);
        sViewsWithIds.put(R.id.retine, 12);
        sViewsWithIds.put(R.id.spinner_retine, 13);
        sViewsWithIds.put(R.id.image_retine, 14);
        sViewsWithIds.put(R.id.text_linee, 15);
        sViewsWithIds.put(R.id.linee, 16);
        sViewsWithIds.put(R.id.spinner_linee, 17);
        sViewsWithIds.put(R.id.image_linee, 18);
        sViewsWithIds.put(R.id.text_fontanelle, 19);
        sViewsWithIds.put(R.id.fontanelle, 20);
        sViewsWithIds.put(R.id.spinner_fontanelle, 21);
        sViewsWithIds.put(R.id.image_fontanella, 22);
        sViewsWithIds.put(R.id.text_stato_del_campo, 23);
        sViewsWithIds.put(R.id.statodelcampo, 24);
        sViewsWithIds.put(R.id.spinner_stato_del_campo, 25);
        sViewsWithIds.put(R.id.image_stato_del_campo, 26);
        sViewsWithIds.put(R.id.text_illuminazione, 27);
        sViewsWithIds.put(R.id.illuminazione, 28);
        sViewsWithIds.put(R.id.spinner_illuminazione, 29);
        sViewsWithIds.put(R.id.image_illuminazione, 30);
        sViewsWithIds.put(R.id.text_regolamentare, 31);
        sViewsWithIds.put(R.id.regolamentare, 32);
        sViewsWithIds.put(R.id.spinner_regolamentare, 33);
        sViewsWithIds.put(R.id.image_regolamentare, 34);
        sViewsWithIds.put(R.id.view19, 35);
        sViewsWithIds.put(R.id.text_disabili, 36);
        sViewsWithIds.put(R.id.disabili, 37);
        sViewsWithIds.put(R.id.spinner_disabili, 38);
        sViewsWithIds.put(R.id.image_disabili, 39);
        sViewsWithIds.put(R.id.descrizione, 40);
        sViewsWithIds.put(R.id.valuta_la_struttura, 41);
        sViewsWithIds.put(R.id.opinione, 42);
        sViewsWithIds.put(R.id.valuta1, 43);
        sViewsWithIds.put(R.id.valuta2, 44);
        sViewsWithIds.put(R.id.valuta3, 45);
        sViewsWithIds.put(R.id.valuta4, 46);
        sViewsWithIds.put(R.id.valuta5, 47);
        sViewsWithIds.put(R.id.salva, 48);
    }
    /**
     * Root view taken from slot 0; it has no entry in the id table, so this field is the only
     * typed handle to it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and places every view whose id is in
     * sViewsWithIds at its index in a 49-element array, with the root at index 0. The private
     * constructor then unpacks that array.
     */
    public CreaStrutturaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private CreaStrutturaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then each slot cast to the type the superclass
        // constructor expects. The order follows that constructor's parameters, not the slot
        // numbers, so slot 6 comes first and slot 35 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[48]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[35]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit set here; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings. The flag is set first, so the pending state is already
        // visible when the rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. The flag is read under the same lock
            // that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is recognised: the value is cast to MapViewModel and stored, and a value
     * of another type throws ClassCastException. Every other id returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.ns12.pickroll.map.ui.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference that getViewModel returns. It leaves the dirty flags untouched and
     * requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.map.ui.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The constructor registers no observable fields (it passes 0), so no field change ever calls
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view here takes a value from the view model, so running the bindings amounts to clearing
     * the dirty flag under the lock, which makes hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
