/*
 * Connects the modifica_partita layout to an Event through a bitmask of pending updates. The
 * constructor gathers the views into a 15-slot array, passes them to the parent, and calls
 * invalidateAll. setEvent stores the event and sets bit 0x1, and executeBindings copies five of
 * the event's string getters into text fields. mDirtyFlags is the only state shared between these
 * methods and is always read or changed under the object's lock. Slots 0 to 5 hold the root and
 * the bound text fields, and slots 6 to 14 come from the id map below.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class ModificaPartitaBindingImpl extends ModificaPartitaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 14. Slots 0 to 5 are located without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 7);
        sViewsWithIds.put(R.id.annulla, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.salva, 10);
        sViewsWithIds.put(R.id.image_nome_partita, 11);
        sViewsWithIds.put(R.id.image_data_partita, 12);
        sViewsWithIds.put(R.id.image_orario, 13);
        sViewsWithIds.put(R.id.image_descrizione, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModificaPartitaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModificaPartitaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Removes the tags that marked the bound views while mapBindings collected them.
        this.data.setTag(null);
        this.descrizione.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomePartita.setTag(null);
        this.orario.setTag(null);
        this.titleCreaPartita.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the fields reflect whatever event is set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x2. That value passes the 0x3 test in
                // executeBindings, which causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any update is pending, for example right after setEvent and before
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the event, is accepted; any other id returns false. A wrongly typed non-null
        // value throws ClassCastException in the cast.
        if (5 == variableId) {
            setEvent((com.ns12.pickroll.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ns12.pickroll.model.Event Event) {
        // The views are not touched here. They change only when the requested rebind runs.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one lock keeps a concurrent setEvent from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventDataInizio = null;
        com.ns12.pickroll.model.Event event = mEvent;
        java.lang.String eventOrario = null;
        java.lang.String eventStructureName = null;
        java.lang.String eventTitle = null;
        java.lang.String eventDescrizione = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read event
                    eventDataInizio = null;
                    // When the event is null, the five locals stay null, so the fields are cleared
                    // instead of keeping old text.
                    eventOrario = null;
                    eventStructureName = null;
                    eventTitle = null;
                    eventDescrizione = null;
            if (event != null) {
                // read event.beginDate
                eventDataInizio = event.getBeginDate();
                // read event.beginHour
                eventOrario = event.getBeginHour();
                // read event.structureName
                eventStructureName = event.getStructureName();
                // read event.title
                eventTitle = event.getTitle();
                // read event.description
                eventDescrizione = event.getDescription();
            }
        }
        // beginDate goes to data, beginHour to orario, title to nomePartita, description to
        // descrizione and structureName to titleCreaPartita. Fields whose text is already equal
        // are left alone by TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data, eventDataInizio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrizione, eventDescrizione);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomePartita, eventTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orario, eventOrario);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCreaPartita, eventStructureName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
