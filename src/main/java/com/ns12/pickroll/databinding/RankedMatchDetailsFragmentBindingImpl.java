/*
 * Binds an Event's title, date, hour, place name and distance into five text views of the match
 * details screen. mapBindings fills a 30-slot array: slots 7 to 29 come from the static id table,
 * and slot 6 holds an included loading view that is wrapped in its own binding. setEvent stores
 * the event, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears both bits under the lock, then copies the event's getter values
 * into the views, or clears the views if the event is null.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class RankedMatchDetailsFragmentBindingImpl extends RankedMatchDetailsFragmentBinding  {

    /**
     * No include table is given, so slot 6 is taken from the array as it is, with no include table
     * to resolve it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to array slots 7 to 29; slots 0 to 6 hold the root, the five bound
        // text views and the loading view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 8);
        sViewsWithIds.put(R.id.imgb_back, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.txtv_edit, 11);
        sViewsWithIds.put(R.id.txtv_delete, 12);
        sViewsWithIds.put(R.id.image_foto, 13);
        sViewsWithIds.put(R.id.guideline5, 14);
        sViewsWithIds.put(R.id.card_distanza, 15);
        sViewsWithIds.put(R.id.image_distanza, 16);
        sViewsWithIds.put(R.id.text_km, 17);
        sViewsWithIds.put(R.id.image_data, 18);
        sViewsWithIds.put(R.id.image_orario, 19);
        sViewsWithIds.put(R.id.descrizione_partita, 20);
        sViewsWithIds.put(R.id.txtv_lbl_team_a, 21);
        sViewsWithIds.put(R.id.rclv_team_a, 22);
        sViewsWithIds.put(R.id.txtv_lbl_team_b, 23);
        sViewsWithIds.put(R.id.rclv_team_b, 24);
        sViewsWithIds.put(R.id.frmly_btn_button_match_report, 25);
        sViewsWithIds.put(R.id.btn_match_report, 26);
        sViewsWithIds.put(R.id.txtv_match_winner, 27);
        sViewsWithIds.put(R.id.txtv_report_already_sent, 28);
        sViewsWithIds.put(R.id.txtv_ranked_match_hint, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 6 of the array is empty, so any caller must check it before use.
     */
    @Nullable
    private final com.ns12.pickroll.databinding.LayoutLoadingViewBinding mboundView01;

    public RankedMatchDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length, one more than the highest slot 29 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RankedMatchDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order one for one. For example, slot 1
        // goes to nomeCampetto and slot 3 to titoloPartita. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[26]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        this.dataPartita.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is wrapped in its own LayoutLoadingViewBinding through that class's bind method,
        // if the slot holds a view.
        Object child0 = bindings[6];
        this.mboundView01 = (child0 != null) ? com.ns12.pickroll.databinding.LayoutLoadingViewBinding.bind((android.view.View) child0) : null;
        this.nomeCampetto.setTag(null);
        this.orario.setTag(null);
        this.textDistanza.setTag(null);
        this.titoloPartita.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass clears or fills all five views even if setEvent is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask, so the full write still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value that the field holds before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the event variable; other ids return false, so the caller knows
        // this layout does not declare them.
        if (5 == variableId) {
            // A value that is not an Event throws a ClassCastException here.
            setEvent((com.ns12.pickroll.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ns12.pickroll.model.Event Event) {
        // Only the dirty bits are written under the lock; the field itself is assigned before the
        // lock is taken.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that variable 5 changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of writing the views now; the event is read again when
        // that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed together under the lock, so a setEvent during this pass
        // leaves a new bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventBeginDate = null;
        java.lang.String eventStructureName = null;
        java.lang.String eventBeginHour = null;
        com.ns12.pickroll.model.Event event = mEvent;
        java.lang.String eventTitle = null;
        java.lang.String eventDistance = null;

        // Both bits pass this mask: a value of 0x1 after setEvent, or 0x2 after invalidateAll,
        // gives a nonzero AND with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves all five strings null, so the views below are cleared.
                if (event != null) {
                    // read event.beginDate
                    eventBeginDate = event.getBeginDate();
                    // read event.structureName
                    eventStructureName = event.getStructureName();
                    // read event.beginHour
                    eventBeginHour = event.getBeginHour();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.distance
                    eventDistance = event.getDistance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only five views receive values here; textKm, descrizionePartita and the other views
            // are not set by this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataPartita, eventBeginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeCampetto, eventStructureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orario, eventBeginHour);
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
