/*
 * Shows each team in a fixed list as a row with its name, and passes the tapped row's team to the
 * callback given at construction.
 */
package com.ns12.pickroll.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.databinding.ViewholderChooseExistingTeam3x3Binding
import com.ns12.pickroll.model.fip3x3.Team3x3

class ChooseExistingTeam3x3Adapter(
    private val teamsList: List<Team3x3>,
    val onTeamSelected: (Team3x3) -> Unit
) : RecyclerView.Adapter<ChooseExistingTeam3x3Adapter.Team3X3ViewHolder>() {

    override fun getItemCount(): Int {
        return teamsList.size
    }

    override fun onBindViewHolder(event3x3ViewHolder: Team3X3ViewHolder, position: Int) {
        // The position indexes teamsList directly, so it must be below the size that getItemCount
        // reports.
        return event3x3ViewHolder.bind(team = teamsList[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Team3X3ViewHolder {
        return Team3X3ViewHolder(view = ViewholderChooseExistingTeam3x3Binding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        ))
    }

    inner class Team3X3ViewHolder(val view: ViewholderChooseExistingTeam3x3Binding) : RecyclerView.ViewHolder(view.root) {
        fun bind(team: Team3x3) {
            view.txtvChooseTeam.text = team.name
            // The listener is set again on each bind so that a recycled holder reports its current
            // team, not the one it showed before.
            view.root.setOnClickListener { onTeamSelected(team) }
        }
    }

}
