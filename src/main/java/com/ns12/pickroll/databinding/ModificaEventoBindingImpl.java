/*
 * Connects the modifica_evento layout to an Event by tracking which parts of the screen need
 * redrawing. The constructor collects the layout's views into a 29-slot array, passes them to the
 * parent, and then marks everything dirty. setEvent stores the event and sets a dirty bit, and
 * executeBindings later copies seven string getters of the event into the text fields. The state
 * these methods share is mDirtyFlags, which is read and cleared under the object's lock, so a
 * change that arrives during a rebind is kept for the next pass. Slots 0 to 7 are the views that
 * carry bound text, while slots 8 to 28 are found by id through sViewsWithIds.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class ModificaEventoBindingImpl extends ModificaEventoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 to 7 are filled without this
        // map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 9);
        sViewsWithIds.put(R.id.annulla, 10);
        sViewsWithIds.put(R.id.editText, 11);
        sViewsWithIds.put(R.id.salva, 12);
        sViewsWithIds.put(R.id.image_evento, 13);
        sViewsWithIds.put(R.id.image_nome_partita, 14);
        sViewsWithIds.put(R.id.view6, 15);
        sViewsWithIds.put(R.id.txtv_game_score, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.view88, 18);
        sViewsWithIds.put(R.id.image_data_partita, 19);
        sViewsWithIds.put(R.id.image_data_partita_fine, 20);
        sViewsWithIds.put(R.id.view7, 21);
        sViewsWithIds.put(R.id.txtv_team2, 22);
        sViewsWithIds.put(R.id.image_orario, 23);
        sViewsWithIds.put(R.id.view10, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.image_orario_fine, 26);
        sViewsWithIds.put(R.id.view5_fine, 27);
        sViewsWithIds.put(R.id.image_descrizione, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModificaEventoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 29 is the highest slot used, 28, plus one. mapBindings fills the array
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ModificaEventoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange always returning false, because no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            );
        // Clears the tags the bound views carried while mapBindings located them, so the tags do
        // not stay on the views.
        this.data.setTag(null);
        this.dataFine.setTag(null);
        this.descrizione.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomePartita.setTag(null);
        this.orario.setTag(null);
        this.orarioFine.setTag(null);
        this.titleCreaPartita.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass of executeBindings, which fills the fields from whatever event
        // is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. For example, the initial all-ones value
                // becomes 0x2, which still passes the 0x3 test in executeBindings and forces a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the case where setEvent was called and the
            // rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this class uses for the event variable, the same value it passes to
        // notifyPropertyChanged. No other id is accepted.
        if (5 == variableId) {
            // A non-null value that is not an Event throws ClassCastException here.
            setEvent((com.ns12.pickroll.model.Event) variable);
        }
        else {
            // Returns false so the caller knows this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ns12.pickroll.model.Event Event) {
        // Only the field is set here; the views change later, when executeBindings runs.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 5 changed, then asks for executeBindings to run.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags inside one lock, so a setEvent that arrives
            // during the rebind sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventOrario = null;
        java.lang.String eventStructureName = null;
        java.lang.String eventDataFine = null;
        java.lang.String eventTitle = null;
        com.ns12.pickroll.model.Event event = mEvent;
        java.lang.String eventDescrizione = null;
        java.lang.String eventDataInizio = null;
        java.lang.String eventOrarioFine = null;

        // 0x3 covers both the event bit (0x1) and the invalidateAll bit (0x2), so either one leads
        // to reading the event.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read event
                    eventOrario = null;
                    eventStructureName = null;
                    eventDataFine = null;
                    eventTitle = null;
                    eventDescrizione = null;
                    eventDataInizio = null;
                    eventOrarioFine = null;
            // With a null event every local stays null, so the seven fields below are emptied
            // rather than left showing an older event.
            if (event != null) {
                // read event.beginHour
                eventOrario = event.getBeginHour();
                // read event.structureName
                eventStructureName = event.getStructureName();
                // read event.endDate
                eventDataFine = event.getEndDate();
                // read event.title
                eventTitle = event.getTitle();
                // read event.description
                eventDescrizione = event.getDescription();
                // read event.beginDate
                eventDataInizio = event.getBeginDate();
                // read event.endHour
                eventOrarioFine = event.getEndHour();
            }
        }
        // Target fields: beginDate goes to data, endDate to dataFine, beginHour to orario, endHour
        // to orarioFine, title to nomePartita, description to descrizione and structureName to
        // titleCreaPartita. TextViewBindingAdapter.setText skips a view whose text already equals
        // the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data, eventDataInizio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataFine, eventDataFine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrizione, eventDescrizione);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomePartita, eventTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orario, eventOrario);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orarioFine, eventOrarioFine);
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
