/*
 * Connects the ranked_match_team_players_evaluation_layout views, a team name text and a players
 * RecyclerView, to the base binding and runs the usual dirty-flag cycle with nothing to bind.
 * mapBindings fills a three-slot array from the root and the id list. The private constructor
 * casts the slots into the base constructor and schedules a first bind. After that, invalidateAll,
 * hasPendingBindings and executeBindings set, report and clear one flag under the instance lock.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns12.pickroll.R;

/**
 * Implementation for ranked_match_team_players_evaluation_layout, included twice by
 * fragment_report_ranked_match; the team name and the player list are filled by
 * RankedMatchReportFragment.
 */
public class RankedMatchTeamPlayersEvaluationLayoutBindingImpl extends RankedMatchTeamPlayersEvaluationLayoutBinding {

    /**
     * Null because no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other view is found by its ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtv_team_name, 1);
        sViewsWithIds.put(R.id.rclv_players, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RankedMatchTeamPlayersEvaluationLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, one more than the two ids, since slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankedMatchTeamPlayersEvaluationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, each cast from its slot above.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root linked to this
        // binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts with all bits set and this call narrows it to 0x1, so a pending bind is
        // reported right after construction and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, yet every ID is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this step does, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
