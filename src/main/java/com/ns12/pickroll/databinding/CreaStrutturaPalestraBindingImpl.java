/*
 * Binds the crea_struttura_palestra layout: a static table ties each view id to a slot in a
 * 41-element array that mapBindings fills. The private constructor casts each slot to the type
 * CreaStrutturaPalestraBinding's constructor takes, in that constructor's parameter order. Slot 0
 * is the NestedScrollView root, kept in its own field. A flag word locked on this binding tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view. Only one variable, a MapViewModel, can be set.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class CreaStrutturaPalestraBindingImpl extends CreaStrutturaPalestraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices run from 1 to 40 with no gaps, and index 0 is the root, hence 41 slots. Each index
     * must match its cast in the constructor: for example, fine_immagine at 4 becomes the
     * Guideline argument and salva at 40 becomes the Button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_foto, 1);
        sViewsWithIds.put(R.id.carousel_container, 2);
        sViewsWithIds.put(R.id.nome_campetto, 3);
        sViewsWithIds.put(R.id.fine_immagine, 4);
        sViewsWithIds.put(R.id.linea_arancione, 5);
        sViewsWithIds.put(R.id.completa_informazioni, 6);
        sViewsWithIds.put(R.id.aggiuni_foto, 7);
        sViewsWithIds.put(R.id.text_docce, 8);
        sViewsWithIds.put(R.id.docce, 9);
        sViewsWithIds.put(R.id.spinner_docce, 10);
        sViewsWithIds.put(R.id.image_docce, 11);
        sViewsWithIds.put(R.id.text_tribune, 12);
        sViewsWithIds.put(R.id.tribune, 13);
        sViewsWithIds.put(R.id.spinner_tribune, 14);
        sViewsWithIds.put(R.id.image_tribune, 15);
        sViewsWithIds.put(R.id.view13, 16);
        sViewsWithIds.put(R.id.text_pavimentazione, 17);
        sViewsWithIds.put(R.id.pavimentazione, 18);
        sViewsWithIds.put(R.id.spinner_pavimentazione, 19);
        sViewsWithIds.put(R.id.iamge_pavimentazione, 20);
        sViewsWithIds.put(R.id.view14, 21);
        sViewsWithIds.put(R.id.text_parcheggio, 22);
        sViewsWithIds.put(R.id.parcheggio, 23);
        sViewsWithIds.put(R.id.spinner_parcheggio, 24);
        sViewsWithIds.put(R.id.iamge_parcheggio, 25);
        sViewsWithIds.put(R.id.view15, 26);
        sViewsWithIds.put(R.id.text_disabili, 27);
        sViewsWithIds.put(R.id.disabili, 28);
        sViewsWithIds.put(R.id.spinner_disabili, 29);
        sViewsWithIds.put(R.id.iamge_disabili, 30);
        sViewsWithIds.put(R.id.view16, 31);
        sViewsWithIds.put(R.id.descrizione, 32);
        sViewsWithIds.put(R.id.valuta_la_struttura, 33);
        sViewsWithIds.put(R.id.opinione, 34);
        sViewsWithIds.put(R.id.valuta1, 35);
        sViewsWithIds.put(R.id.valuta2, 36);
        sViewsWithIds.put(R.id.valuta3, 37);
        sViewsWithIds.put(R.id.valuta4, 38);
        sViewsWithIds.put(R.id.valuta5, 39);
        sViewsWithIds.put(R.id.salva, 40);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set initially, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public CreaStrutturaPalestraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root at index 0 and each view with a listed id at its index, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private CreaStrutturaPalestraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The casts follow the superclass parameter order, so
        // slot 7 (aggiuni_foto) comes first and slots 16, 21, 26 and 31 (view13 to view16) come
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Button) bindings[40]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending until executeBindings resets the
                // flags to 0.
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

    /**
     * Only variable id 22 is handled: the value is cast to MapViewModel, so a value of another
     * type throws ClassCastException. Every other id yields false.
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
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.map.ui.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always returns false, because no observable fields are registered and so no field change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value from the view model, so executing the bindings only clears the flag
     * under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
