/*
 * Implements the event info binding: it locates the layout's views, keeps the current Event, and
 * copies seven of its string properties into text views whenever a rebind runs. A long bit mask,
 * mDirtyFlags, records what changed. setEvent sets bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings then snapshots and clears the mask under the object's
 * lock and, if either bit was set, reads the Event once and writes every bound text view. No
 * observable fields are tracked, so changes inside an Event object do not reach the views until
 * setEvent or invalidateAll runs again.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class FragmentEventInfo3x3BindingImpl extends FragmentEventInfo3x3Binding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.btn_subscribe_tournament_3x3 goes to slot 27, which the constructor casts to Button
        // and passes as btnSubscribeTournament3x3. Slots 0 to 7 have no entry here: they hold the
        // root LinearLayout and the seven text views that receive Event values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_foto, 8);
        sViewsWithIds.put(R.id.guideline5, 9);
        sViewsWithIds.put(R.id.card_distanza, 10);
        sViewsWithIds.put(R.id.image_distanza, 11);
        sViewsWithIds.put(R.id.text_km, 12);
        sViewsWithIds.put(R.id.image_data, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.image_orario, 15);
        sViewsWithIds.put(R.id.separatorHour, 16);
        sViewsWithIds.put(R.id.image_chiusura_iscrizioni, 17);
        sViewsWithIds.put(R.id.fineIscrizioneLabel, 18);
        sViewsWithIds.put(R.id.fineIscrizione, 19);
        sViewsWithIds.put(R.id.image_pin, 20);
        sViewsWithIds.put(R.id.indirizzo, 21);
        sViewsWithIds.put(R.id.descrizione_partita, 22);
        sViewsWithIds.put(R.id.giocatori, 23);
        sViewsWithIds.put(R.id.rclv_players, 24);
        sViewsWithIds.put(R.id.txtv_empty_players, 25);
        sViewsWithIds.put(R.id.prgsb_players, 26);
        sViewsWithIds.put(R.id.btn_subscribe_tournament_3x3, 27);
    }
    /**
     * The root LinearLayout from slot 0; it has no public field and is referenced only to clear
     * its tag.
     */
    private final android.widget.LinearLayout mboundView0;

    public FragmentEventInfo3x3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 28 slots, matching the indices 0 to 27 used
        // below. The count must grow with the id table, or the casts would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEventInfo3x3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the superclass's parameter order, which
        // differs from slot order. For example, dataPartita is slot 4, nomeCampetto is slot 1 and
        // titoloPartita is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags on the eight views that have no id entry, slots 0 to 7, once mapping is
        // done.
        this.dataPartita.setTag(null);
        this.dataPartitaFine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomeCampetto.setTag(null);
        this.orario.setTag(null);
        this.orarioFine.setTag(null);
        this.textDistanza.setTag(null);
        this.titoloPartita.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the null flag dirty and schedules a first rebind, so the text views are written,
        // with null values, even before any Event is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 alone is enough, since
                // executeBindings treats either bit under 0x3 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The field starts as all ones, so this
            // is true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this class accepts for the Event. Any other id returns false and
        // leaves the state unchanged.
        if (5 == variableId) {
            setEvent((com.ns12.pickroll.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first and then marks bit 0x1 under the lock, so a rebind that snapshots the
     * mask after this point reads the new Event. It also notifies listeners of property 5 before
     * requesting the rebind.
     */
    public void setEvent(@Nullable com.ns12.pickroll.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setEvent arriving during this
        // rebind leaves its bit set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventGetBeginDate = null;
        java.lang.String eventGetEndHour = null;
        java.lang.String eventGetStructureName = null;
        java.lang.String eventGetBeginHour = null;
        java.lang.String eventGetTitle = null;
        java.lang.String eventGetDistance = null;
        // Reads mEvent once into a local, so all seven values come from the same Event even if
        // setEvent runs meanwhile.
        com.ns12.pickroll.model.Event event = mEvent;
        java.lang.String eventGetEndDate = null;

        // With mask 0x3, either a new Event or a full invalidation causes every getter to be read.
        // A null Event leaves all seven strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.beginDate
                    eventGetBeginDate = event.getBeginDate();
                    // read event.endHour
                    eventGetEndHour = event.getEndHour();
                    // read event.structureName
                    eventGetStructureName = event.getStructureName();
                    // read event.beginHour
                    eventGetBeginHour = event.getBeginHour();
                    // read event.title
                    eventGetTitle = event.getTitle();
                    // read event.distance
                    eventGetDistance = event.getDistance();
                    // read event.endDate
                    eventGetEndDate = event.getEndDate();
                }
        }
        // Writes all seven views together. For example, after invalidateAll with no Event set, the
        // mask is 0x2, 0x2 & 0x3 is nonzero, and each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataPartita, eventGetBeginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataPartitaFine, eventGetEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeCampetto, eventGetStructureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orario, eventGetBeginHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orarioFine, eventGetEndHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistanza, eventGetDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titoloPartita, eventGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
