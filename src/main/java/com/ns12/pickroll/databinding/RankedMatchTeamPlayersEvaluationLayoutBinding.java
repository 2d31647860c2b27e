/*
 * Abstract data-binding base for a layout holding a RecyclerView of players and a team name label.
 * It declares no bindable variable, so the base class only keeps the two views that a subclass
 * passes to its constructor. The inflate and bind factories without a component argument forward
 * to the deprecated overloads with the library's default component. Those overloads inflate or
 * bind the ranked_match_team_players_evaluation_layout layout through ViewDataBinding and cast the
 * result to this type.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns12.pickroll.R;

public abstract class RankedMatchTeamPlayersEvaluationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rclvPlayers;

    @NonNull
    public final TextView txtvTeamName;

    /**
     * The subclass must pass the two views in this order, with the count of observable fields it
     * tracks.
     */
    protected RankedMatchTeamPlayersEvaluationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rclvPlayers, TextView txtvTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rclvPlayers = rclvPlayers;
        this.txtvTeamName = txtvTeamName;
    }

    
    /**
     * Forwards to the two-argument overload using the default component from DataBindingUtil.
     */
    public static RankedMatchTeamPlayersEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankedMatchTeamPlayersEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must attach the returned root
        // itself.
        return (RankedMatchTeamPlayersEvaluationLayoutBinding)ViewDataBinding.<RankedMatchTeamPlayersEvaluationLayoutBinding>inflateInternal(inflater, R.layout.ranked_match_team_players_evaluation_layout, null, false, component);
    }

    
    public static RankedMatchTeamPlayersEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankedMatchTeamPlayersEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be a real parent group to attach the inflated view
        // to.
        return (RankedMatchTeamPlayersEvaluationLayoutBinding)ViewDataBinding.<RankedMatchTeamPlayersEvaluationLayoutBinding>inflateInternal(inflater, R.layout.ranked_match_team_players_evaluation_layout, root, attachToRoot, component);
    }

    
    public static RankedMatchTeamPlayersEvaluationLayoutBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankedMatchTeamPlayersEvaluationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds the given view against this layout id and casts the result to this binding type.
        return (RankedMatchTeamPlayersEvaluationLayoutBinding)bind(component, view, R.layout.ranked_match_team_players_evaluation_layout);
    }
}
