/*
 * Shows a fixed list of team mates as RecyclerView rows. Each row gets initials or a placeholder
 * image, the full name, a tint that depends on status and a captain label. onCreateViewHolder
 * inflates one binding per row, and bind() fills it from the TeamMate at that position. Edit
 * controls and click callbacks are wired only for "active" or "pending" mates when editEnabled is
 * true. The captain check runs last, so its tint overrides the status tint.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderTeammate3x3Binding
import com.ns12.pickroll.model.fip3x3.TeamMate
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import timber.log.Timber

class TeamMates3x3ListAdapter(
    private val teamsList: List<TeamMate>,
    private val editEnabled: Boolean = false,
    val teamMateClick: ((teamMate: TeamMate) -> Unit)? = null
) : RecyclerView.Adapter<TeamMates3x3ListAdapter.TeamMateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamMateViewHolder {
        val view = ViewholderTeammate3x3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamMateViewHolder(view)
    }

    override fun onBindViewHolder(holder: TeamMateViewHolder, position: Int) {
        holder.bind(teamsList[position])
    }

    /**
     * The row count follows the list passed at construction, and the adapter offers no way to
     * change that list.
     */
    override fun getItemCount(): Int = teamsList.size

    inner class TeamMateViewHolder(val view: ViewholderTeammate3x3Binding) : RecyclerView.ViewHolder(view.root) {
        fun bind(teamMate: TeamMate) {

            // A first name starting with "#" shows the placeholder image instead of initials.
            if (teamMate.firstname.isNotEmpty() && teamMate.firstname.startsWith("#")) {
                view.imgvTeammatePlaceholder.show()
                view.txtvTeammateShortName.hide()
            } else {
                view.txtvTeammateShortName.show()
                view.imgvTeammatePlaceholder.hide()
                // Initials take the first letter of each non-empty name, for example "Mario" and
                // "Rossi" give "MR", and an empty first name with "Bianchi" gives "B".
                var teamMateInitials = ""
                if (teamMate.firstname.isNotEmpty())
                    teamMateInitials = teamMateInitials + if (teamMate.firstname.startsWith("#")) teamMate.firstname else teamMate.firstname.first()
                if (teamMate.lastname.isNotEmpty())
                    teamMateInitials += teamMate.lastname.first()

                view.txtvTeammateShortName.text = teamMateInitials
            }
            // Both names are joined with a space, so an empty first name leaves a leading space in
            // the text.
            view.txtvTeammateFullName.text = "${teamMate.firstname ?: ""} ${teamMate.lastname ?: ""}"
            Timber.d("teamMate => $teamMate")
            // The status is matched against exact strings, and any other value falls into the else
            // branch with the primary tint and no edit controls.
            when (teamMate.status) {
                "active" -> {
                    view.btnTeammate.backgroundTintList =
                        ContextCompat.getColorStateList(this.itemView.context, R.color.teammate_active)
                    if (editEnabled) {
                        // The button and the edit icon both call the same callback with this mate.
                        // If teamMateClick is null, tapping does nothing.
                        view.btnTeammate.setOnClickListener { teamMateClick?.invoke(teamMate) }
                        view.imgvEditTeammate.setOnClickListener { teamMateClick?.invoke(teamMate) }
                        view.imgvEditTeammate.show()
                    } else {
                        view.imgvEditTeammate.hide()
                        view.txtvAlert.hide()
                    }
                }

                "pending" -> {
                    view.btnTeammate.backgroundTintList =
                        ContextCompat.getColorStateList(this.itemView.context, R.color.red_flat)

                    if (editEnabled) {
                        view.btnTeammate.setOnClickListener { teamMateClick?.invoke(teamMate) }
                        view.imgvEditTeammate.setOnClickListener { teamMateClick?.invoke(teamMate) }
                        view.imgvEditTeammate.show()
                        // The alert appears only for pending mates while editing is enabled.
                        view.txtvAlert.show()
                    } else {
                        view.imgvEditTeammate.hide()
                        view.txtvAlert.hide()
                    }
                }

                else -> {
                    view.imgvEditTeammate.hide()
                    view.txtvAlert.hide()
                    view.btnTeammate.backgroundTintList =
                        ContextCompat.getColorStateList(this.itemView.context, R.color.colorPrimary)
                }
            }

            // This check runs after the status block, so a captain always ends up with the
            // teammate_active tint, even when the status is pending.
            if (teamMate.showAsCaptain) {
                view.btnTeammate.backgroundTintList =
                    ContextCompat.getColorStateList(this.itemView.context, R.color.teammate_active)
                view.txtvCaptain.show()
            } else {
                view.txtvCaptain.hide()
            }
        }

    }
}
