/*
 * Copies one ranked match Event into an event_item_ranked_match row: its userUrl goes to the round
 * profile picture, and its title, location, start date, start hour and distance with " km" go to
 * five text views. The slot mapping matches EventItemBindingImpl's, with imgvUserProfilePicture in
 * slot 1. setRankedMatch stores the event and marks one flag, invalidateAll marks another, and
 * both queue a rebind. executeBindings takes and clears the flags under the lock and rewrites all
 * six views when either is set.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Binds one ranked match (an Event) to its row: creator picture, title, location, date, hour and
 * distance. setRankedMatch marks dirty bit 0x1 and invalidateAll sets bit 0x2. The button, the map
 * button and the veil are handled by EventAdapter.
 */
public class EventItemRankedMatchBindingImpl extends EventItemRankedMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the views bound by expressions, found by their binding tags; the id-only
        // views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottone, 7);
        sViewsWithIds.put(R.id.navigazione, 8);
        sViewsWithIds.put(R.id.trasparenza, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventItemRankedMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the bound views at 1 to 6 and the id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventItemRankedMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows EventItemRankedMatchBinding's constructor: bottone,
        // imgvUserProfilePicture, navigazione, textDate, textDistance, textHour, textStructure,
        // trasparenza, txtvTournamentName, so slot 6 is the distance and slot 5 the hour.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the six expression-bound views, since their slots are already
        // taken.
        this.imgvUserProfilePicture.setTag(null);
        this.textDate.setTag(null);
        this.textDistance.setTag(null);
        this.textHour.setTag(null);
        this.textStructure.setTag(null);
        this.txtvTournamentName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because this sets bit 0x2, the first pass runs even if setRankedMatch is never called,
        // and it then binds a null rankedMatch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 17: rankedMatch
        if (17 == variableId) {
            // A non-Event value for id 17 throws ClassCastException here.
            setRankedMatch((com.ns12.pickroll.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankedMatch(@Nullable com.ns12.pickroll.model.Event RankedMatch) {
        // The match is stored before the flag is raised, so the queued pass reads the new match.
        this.mRankedMatch = RankedMatch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of id 17 at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setRankedMatch that races with this pass
            // set its bit again and get a later pass.
            mDirtyFlags = 0;
        }
        // The field is read once, so every view in this pass describes the same match.
        com.ns12.pickroll.model.Event rankedMatch = mRankedMatch;
        java.lang.String rankedMatchUserUrl = null;
        java.lang.String rankedMatchTitle = null;
        java.lang.String rankedMatchLocation = null;
        java.lang.String rankedMatchBeginDate = null;
        java.lang.String rankedMatchBeginHour = null;
        java.lang.String rankedMatchDistance = null;
        java.lang.String rankedMatchDistanceKm = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null rankedMatch every string stays null and the text views are
                // cleared; the distance then reads "null km", as in match_item.
                if (rankedMatch != null) {
                    // read rankedMatch.userUrl
                    rankedMatchUserUrl = rankedMatch.getUserUrl();
                    // read rankedMatch.title
                    rankedMatchTitle = rankedMatch.getTitle();
                    // read rankedMatch.location
                    rankedMatchLocation = rankedMatch.getLocation();
                    // read rankedMatch.beginDate
                    rankedMatchBeginDate = rankedMatch.getBeginDate();
                    // read rankedMatch.beginHour
                    rankedMatchBeginHour = rankedMatch.getBeginHour();
                    // read rankedMatch.distance
                    rankedMatchDistance = rankedMatch.getDistance();
                }
                // read rankedMatch.distance + " km"
                rankedMatchDistanceKm = (rankedMatchDistance) + (" km");
        }
        // There are no per-field bits, so any pending flag rewrites all six views; for example, a
        // distance of "12" becomes "12 km".
        if ((dirtyFlags & 0x3L) != 0) {
            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.imgvUserProfilePicture, rankedMatchUserUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtvTournamentName, rankedMatchTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStructure, rankedMatchLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, rankedMatchBeginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, rankedMatchBeginHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistance, rankedMatchDistanceKm);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll lowers the value to 0x2, so a
     * pending state is reported from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankedMatch
        flag 1 (0x2L): null
    flag mapping end*/
}
