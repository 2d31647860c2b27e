/*
 * Shows a flat list of TeamContainer items as a sectioned list, where header rows show a category
 * and content rows show a tappable team name. getItemViewType maps each item's teamType to one of
 * two view-type codes, and onCreateViewHolder inflates the matching binding. onBindViewHolder then
 * calls bind through the shared abstract holder, so it does not need to know the row kind. A
 * tapped team is passed out through onTeamSelected.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.databinding.ViewholderChooseTeam3x3HeaderBinding
import com.ns12.pickroll.databinding.ViewholderChooseTeam3x3TeamBinding
import com.ns12.pickroll.model.fip3x3.TEAM_TYPE
import com.ns12.pickroll.model.fip3x3.TeamContainer
import com.ns12.pickroll.model.fip3x3.TeamX

import java.util.ArrayList

class ChooseTeam3x3Adapter(private val teamsList: ArrayList<TeamContainer>, val onTeamSelected: (TeamX) -> Unit) :
    RecyclerView.Adapter<ChooseTeam3x3Adapter.BaseTeam3x3ViewHolder>() {

    /**
     * These codes link getItemViewType to onCreateViewHolder, so they must stay distinct. Changing
     * one changes which layout each item gets.
     */
    val VIEWHOLDER_HEADER = 0
    val VIEWHOLDER_CONTENT = 1


    /**
     * The shared base lets onBindViewHolder call bind on either row kind with the same
     * TeamContainer.
     */
    abstract inner class BaseTeam3x3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(team: TeamContainer)
    }

    inner class Team3X3HeaderViewHolder(val view: ViewholderChooseTeam3x3HeaderBinding) :
        BaseTeam3x3ViewHolder(view.root) {

        override fun bind(team: TeamContainer) {
            view.header.text = team.category
        }
    }

    inner class Team3X3ViewHolder(val view: ViewholderChooseTeam3x3TeamBinding) :
        BaseTeam3x3ViewHolder(view.root) {

        override fun bind(team: TeamContainer) {
            view.txtvChooseTeam.text=team.team?.name
            view.root.setOnClickListener {
                // A content item whose team is null shows no name, and tapping it does not call
                // onTeamSelected.
                team.team?.let { it1 -> onTeamSelected(it1) }

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseTeam3x3ViewHolder {
        val holder = if (type == VIEWHOLDER_HEADER) {
            val binding = ViewholderChooseTeam3x3HeaderBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            Team3X3HeaderViewHolder(binding)
        } else if (type == VIEWHOLDER_CONTENT) {
            val binding = ViewholderChooseTeam3x3TeamBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            Team3X3ViewHolder(binding)
        } else {
            val binding = ViewholderChooseTeam3x3TeamBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            Team3X3ViewHolder(binding)
        }
        return holder
    }




    override fun getItemViewType(position: Int): Int {
        val teamContainer = teamsList[position]
        // This when has no else branch, so it compiles only while these two cases cover every
        // TEAM_TYPE value. A new value needs its own branch here.
        return when (teamContainer.teamType) {
            TEAM_TYPE.TYPE_HEADER -> {
                VIEWHOLDER_HEADER
            }

            TEAM_TYPE.TYPE_CONTENT -> {
                VIEWHOLDER_CONTENT
            }

        }
    }

    override fun getItemCount(): Int = teamsList.size

    override fun onBindViewHolder(event3x3ViewHolder: BaseTeam3x3ViewHolder, i: Int) {
        val teamContainer = teamsList[i]
        event3x3ViewHolder.bind(teamContainer)
    }
}
