/*
 * Implements the dettaglio_partita binding. It resolves the layout's views into one 34-slot array,
 * passes thirty-three of them to the parent, and keeps the LinearLayout root itself. Seven text
 * views show fields of the bound Event: title, structure name, distance, begin and end date, and
 * begin and end hour. setEvent and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the instance lock and, if either
 * bit is set, reads the event's getters and writes each string into its text view.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class DettaglioPartitaBindingImpl extends DettaglioPartitaBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 8 to 33. Slots 0 to 7 hold the root and the seven text views
     * written in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 9);
        sViewsWithIds.put(R.id.annullaDettaglio, 10);
        sViewsWithIds.put(R.id.editText, 11);
        sViewsWithIds.put(R.id.modifica, 12);
        sViewsWithIds.put(R.id.elimina, 13);
        sViewsWithIds.put(R.id.image_foto, 14);
        sViewsWithIds.put(R.id.guideline5, 15);
        sViewsWithIds.put(R.id.card_distanza, 16);
        sViewsWithIds.put(R.id.image_distanza, 17);
        sViewsWithIds.put(R.id.text_km, 18);
        sViewsWithIds.put(R.id.image_data, 19);
        sViewsWithIds.put(R.id.separator, 20);
        sViewsWithIds.put(R.id.image_orario, 21);
        sViewsWithIds.put(R.id.separatorHour, 22);
        sViewsWithIds.put(R.id.descrizione_partita, 23);
        sViewsWithIds.put(R.id.button_giochero, 24);
        sViewsWithIds.put(R.id.giochero, 25);
        sViewsWithIds.put(R.id.button_puo_darsi, 26);
        sViewsWithIds.put(R.id.forse, 27);
        sViewsWithIds.put(R.id.giocatori, 28);
        sViewsWithIds.put(R.id.recyrcle_lista_giocatori, 29);
        sViewsWithIds.put(R.id.frase_partecipanti, 30);
        sViewsWithIds.put(R.id.in_forse, 31);
        sViewsWithIds.put(R.id.recyrcle_lista_in_forse, 32);
        sViewsWithIds.put(R.id.frase_interessati, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DettaglioPartitaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 34-slot array from the inflated root before the private
        // constructor runs, so the super call can pick views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DettaglioPartitaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and casts each slot to its declared type. For example,
        // slot 10 becomes annullaDettaglio and slot 1 becomes nomeCampetto.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Slots 0 to 7 were not found through sViewsWithIds; their tags are cleared once the views
        // are held.
        this.dataPartita.setTag(null);
        this.dataPartitaFine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomeCampetto.setTag(null);
        this.orario.setTag(null);
        this.orarioFine.setTag(null);
        this.textDistanza.setTag(null);
        this.titoloPartita.setTag(null);
        // Tags the root with this binding so the library can later retrieve it from the view.
        setRootTag(root);
        // Marks the binding fully dirty so the first pass writes every bound text view even before
        // an event is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, replacing any pending flags. executeBindings tests 0x3,
                // so this bit alone triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit awaits executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 belongs to this layout. Any other id returns false and leaves the
        // binding untouched.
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
        // Stores the reference before setting the bit, so the pending rebind reads the new event.
        // The 0x1 bit is ORed in, which keeps any pending full invalidation.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 5, then schedules a rebind instead of updating views
        // in this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setEvent arriving during the pass sets
        // fresh bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below uses the same event.
        com.ns12.pickroll.model.Event event = mEvent;
        java.lang.String eventEndHour = null;
        java.lang.String eventBeginDate = null;
        java.lang.String eventStructureName = null;
        java.lang.String eventBeginHour = null;
        java.lang.String eventEndDate = null;
        java.lang.String eventTitle = null;
        java.lang.String eventDistance = null;

        // Bit 0x1 is the event and 0x2 is a full invalidate, so 0x3 matches either one. For
        // example, flags 0x2 from the constructor and 0x1 from setEvent both enter here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event the getters are skipped, and the seven strings stay null when
                // written below.
                if (event != null) {
                    // read event.beginDate
                    eventBeginDate = event.getBeginDate();
                    // read event.endHour
                    eventEndHour = event.getEndHour();
                    // read event.structureName
                    eventStructureName = event.getStructureName();
                    // read event.beginHour
                    eventBeginHour = event.getBeginHour();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.distance
                    eventDistance = event.getDistance();
                    // read event.endDate
                    eventEndDate = event.getEndDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataPartita, eventBeginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataPartitaFine, eventEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeCampetto, eventStructureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orario, eventBeginHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orarioFine, eventEndHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistanza, eventDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titoloPartita, eventTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
