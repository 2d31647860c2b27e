/*
 * Concrete binding for modifica_struttura_street. It maps each view id to a slot in a bindings
 * array, casts those slots into the abstract parent's constructor, and tracks pending work with a
 * dirty-flag word. invalidateAll sets a flag and asks for a rebind. executeBindings clears the
 * flags without touching any view, and setInfoStruttura only stores its argument, so every view
 * keeps whatever the layout or the calling code sets. Reads and writes of mDirtyFlags are
 * synchronized on this, because rebinds can be requested from one thread and run on another.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class ModificaStrutturaStreetBindingImpl extends ModificaStrutturaStreetBinding {

    /**
     * There are no included layouts, so this stays null and mapBindings scans only the plain view
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. For example,
        // R.id.descrizione maps to 46, which is why the constructor casts bindings[46] to the
        // descrizione EditText. Slot 0 is kept for the root layout, and the highest index, 47,
        // sets the array size to 48.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 2);
        sViewsWithIds.put(R.id.indietro, 3);
        sViewsWithIds.put(R.id.test, 4);
        sViewsWithIds.put(R.id.salva, 5);
        sViewsWithIds.put(R.id.image_foto, 6);
        sViewsWithIds.put(R.id.carousel_container, 7);
        sViewsWithIds.put(R.id.nome_campetto, 8);
        sViewsWithIds.put(R.id.trasparenza_nome, 9);
        sViewsWithIds.put(R.id.linea_arancione, 10);
        sViewsWithIds.put(R.id.completa_informazioni, 11);
        sViewsWithIds.put(R.id.text_numero_canestri, 12);
        sViewsWithIds.put(R.id.numero_canestri, 13);
        sViewsWithIds.put(R.id.spinner_canestri, 14);
        sViewsWithIds.put(R.id.image_canestri, 15);
        sViewsWithIds.put(R.id.text_numero_retine, 16);
        sViewsWithIds.put(R.id.retine, 17);
        sViewsWithIds.put(R.id.spinner_retine, 18);
        sViewsWithIds.put(R.id.image_retine, 19);
        sViewsWithIds.put(R.id.text_linee, 20);
        sViewsWithIds.put(R.id.linee, 21);
        sViewsWithIds.put(R.id.spinner_linee, 22);
        sViewsWithIds.put(R.id.image_linee, 23);
        sViewsWithIds.put(R.id.text_fontanelle, 24);
        sViewsWithIds.put(R.id.fontanelle, 25);
        sViewsWithIds.put(R.id.spinner_fontanelle, 26);
        sViewsWithIds.put(R.id.image_fontanella, 27);
        sViewsWithIds.put(R.id.text_stato_del_campo, 28);
        sViewsWithIds.put(R.id.statodelcampo, 29);
        sViewsWithIds.put(R.id.spinner_stato_del_campo, 30);
        sViewsWithIds.put(R.id.image_stato_del_campo, 31);
        sViewsWithIds.put(R.id.text_illuminazione, 32);
        sViewsWithIds.put(R.id.illuminazione, 33);
        sViewsWithIds.put(R.id.spinner_illuminazione, 34);
        sViewsWithIds.put(R.id.image_illuminazione, 35);
        sViewsWithIds.put(R.id.view20, 36);
        sViewsWithIds.put(R.id.text_regolamentare, 37);
        sViewsWithIds.put(R.id.regolamentare, 38);
        sViewsWithIds.put(R.id.spinner_regolamentare, 39);
        sViewsWithIds.put(R.id.image_regolamentare, 40);
        sViewsWithIds.put(R.id.view19, 41);
        sViewsWithIds.put(R.id.text_disabili, 42);
        sViewsWithIds.put(R.id.disabili, 43);
        sViewsWithIds.put(R.id.spinner_disabili, 44);
        sViewsWithIds.put(R.id.image_disabili, 45);
        sViewsWithIds.put(R.id.descrizione, 46);
        sViewsWithIds.put(R.id.trasparenza_descrizione, 47);
    }
    /**
     * The root LinearLayout in slot 0. It has no public field, so it is kept here to clear its
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor then overwrites it through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModificaStrutturaStreetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one more than the highest index in sViewsWithIds (47), so every mapped view has a
        // slot. Lowering it would drop views or cause out-of-range indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ModificaStrutturaStreetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for its slot. A mismatch in the XML
        // shows up here as a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[44]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[36]
            );
        // The root tag is cleared here and then set again by setRootTag, so the base class can
        // later find this binding from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame runs executeBindings even though
        // nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of combining them, so hasPendingBindings
                // returns true until executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings. It runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending. The check is inside the lock, so
            // a concurrent executeBindings cannot be seen halfway through.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, so code that sets variables generically can tell
        // which ones this layout accepts.
        boolean variableSet = true;
        // 7 is the generated id of the infoStruttura variable
        if (7 == variableId) {
            setInfoStruttura((com.ns12.pickroll.model.InfoStruttura) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoStruttura(@Nullable com.ns12.pickroll.model.InfoStruttura InfoStruttura) {
        // Only stores the reference. No flag is set and no rebind is requested, so setting the
        // variable changes no view.
        this.mInfoStruttura = InfoStruttura;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
