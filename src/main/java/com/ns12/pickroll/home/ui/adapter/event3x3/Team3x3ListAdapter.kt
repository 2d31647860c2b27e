/*
 * Lists a 3x3 event's teams with their name, logo and captain marker, and reports row taps through
 * teamClick. The list is fixed at construction and read by position. On each bind, the row is
 * filled from the UniqueTeam, its logo is requested through Glide, and a click listener carrying
 * that team is installed. A timestamp query is added to every logo URL, so each bind issues a new
 * request instead of matching an earlier cached URL.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderTeam3x3Binding
import com.ns12.pickroll.model.fip3x3.Team3x3
import java.util.Date

/**
 * RecyclerView Adapter to display a 3x3 Event's Teams
*/
class Team3x3ListAdapter(private val teamsList: List<Team3x3.UniqueTeam>, val teamClick: (Team3x3.UniqueTeam) -> Unit) :
    RecyclerView.Adapter<Team3x3ListAdapter.Team3x3ViewHolder>() {

    /**
     * ViewHolder for a single Team at a time
     */
    inner class Team3x3ViewHolder(val view: ViewholderTeam3x3Binding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(team: Team3x3.UniqueTeam) {

            view.run {
                txtvTeamName.text = team.name
                // INVISIBLE keeps the marker's layout space, so rows line up whether or not the
                // team is captained.
                fabCaptain.visibility = if (team.is_captain) View.VISIBLE else View.INVISIBLE
            }
            setImageUrl(team.logo_url
                , view.imgvTeamLogo)

            // Reset on every bind, so a recycled row reports the team it now displays.
            itemView.setOnClickListener {
                teamClick(team)
            }
        }
    }

    override fun onBindViewHolder(team3x3ViewHolder: Team3x3ViewHolder, position: Int) {
        val team = teamsList[position]
        team3x3ViewHolder.bind(team)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Team3x3ViewHolder {
        val binding = ViewholderTeam3x3Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Team3x3ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return teamsList.size
    }

    /**
     * The current Date is appended as a query string, so the URL changes on every call and Glide's
     * URL-keyed cache does not reuse an earlier result.
     */
    private fun setImageUrl(imageUrl: String?, imageView: ImageView) {
        val options = RequestOptions().placeholder(R.drawable.ic_logo_3x3_2)

        Glide.with(imageView.context)
            .load(imageUrl + "?" + Date())
            .apply(options)
            .into(imageView)
    }

}
