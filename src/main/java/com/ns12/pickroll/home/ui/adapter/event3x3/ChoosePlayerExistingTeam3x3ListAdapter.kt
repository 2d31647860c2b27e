/*
 * Lists UniqueTeam entries by name and sends a tapped team to the teamClick callback supplied by
 * the caller. Rows are inflated in onCreateViewHolder and filled by bind for the item at each
 * position.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.databinding.ViewholderChooseTeam3x3TeamBinding
import com.ns12.pickroll.model.fip3x3.Team3x3

class ChoosePlayerExistingTeam3x3ListAdapter(private val teamsList: List<Team3x3.UniqueTeam>,val teamClick: (Team3x3.UniqueTeam) -> Unit) : RecyclerView.Adapter<ChoosePlayerExistingTeam3x3ListAdapter.Team3x3ViewHolder>() {


    inner class Team3x3ViewHolder(val view: ViewholderChooseTeam3x3TeamBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(team: Team3x3.UniqueTeam) {
            view.txtvChooseTeam.text = team.name
            // The listener is replaced on every bind. A recycled row therefore reports the team it
            // shows now, not the one it first held.
            view.root.setOnClickListener {
                teamClick(team)
            }
        }
    }

    override fun onBindViewHolder(team3x3ViewHolder: Team3x3ViewHolder, position: Int) {
        val team = teamsList[position]
        team3x3ViewHolder.bind(team)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Team3x3ViewHolder =
        Team3x3ViewHolder(ViewholderChooseTeam3x3TeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = teamsList.size
}
