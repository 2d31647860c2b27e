/*
 * Shows a 3x3 event's team ranking as one card per team, with the top three styled as trophy
 * places. setData replaces the list through DiffUtil, so only the rows that changed are notified.
 * onBindViewHolder passes the 1-based rank (position + 1) to bind. For ranks 1 to 3, bind calls
 * setTrophyBackground and setTrophy; for other ranks it resets the card to its plain look. It then
 * loads the team logo with Glide. The plain branch undoes what the trophy branch sets on the card
 * and on the position text, so a recycled holder does not carry a trophy into a lower rank.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderRanking3x3Binding
import com.ns12.pickroll.model.fip3x3.ranking.Ranking3x3
import java.util.ArrayList
import java.util.Date
import timber.log.Timber

/**
 * RecyclerView Adapter to display a 3x3 Event's Team Ranking
*/
class Ranking3x3ListAdapter : RecyclerView.Adapter<Ranking3x3ListAdapter.RankingViewHolder>() {

    /**
     * Owned by the adapter and changed only in setData. It starts empty, so nothing shows until
     * setData is called.
     */
    private val rankingList: ArrayList<Ranking3x3> = arrayListOf()

    /**
     * ViewHolder for a single Team at a time
     */
    inner class RankingViewHolder(val view: ViewholderRanking3x3Binding) :
        RecyclerView.ViewHolder(view.root) {

        // teamPosition is 1-based. A null teamPoints gives null text, which a TextView shows as
        // empty.
        fun bind(team: Ranking3x3, teamPosition: Int) {

            view.run {
                txtvTeamPoints.text = team.teamPoints?.toString()
                txtvTeamName.text = team.teamName
            }

            Timber.d("teamPosition => $teamPosition")

            // Example: adapter position 0 gives rank 1 and takes the trophy branch. Position 3
            // gives rank 4, a white card and the text "4".
            when (teamPosition) {
                in 1..3 -> {
                    setTrophyBackground(view, teamPosition, itemView.context)
                    setTrophy(view, teamPosition, itemView.context)
                }
                else -> {
                    view.crdvRanking3x3.setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    view.imgvTeamLogo.background = null
                    view.imgvTeamLogo.backgroundTintList = null
                    view.txtvTeamPosition.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context, R.color.colorPrimary
                        )
                    )
                    // Removes the trophy icon that setTrophy may have left on this recycled view.
                    view.txtvTeamPosition.setCompoundDrawables(null, null, null, null)
                    view.txtvTeamPosition.text = teamPosition.toString()

                }
            }

            // teamLogo may be null, so it is swapped for a non-null String before it reaches
            // setImageUrl.
            setImageUrl(team.teamLogo ?: "", view.imgvTeamLogo)
        }
    }

    /**
     * Converts RecyclerView's 0-based position into the rank number that bind uses for styling and
     * display.
     */
    override fun onBindViewHolder(team3x3ViewHolder: RankingViewHolder, position: Int) {
        val team = rankingList[position]
        team3x3ViewHolder.bind(team, position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val binding = ViewholderRanking3x3Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RankingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rankingList.size
    }

    /**
     * The diff is calculated while rankingList still holds the old items, because the callbacks
     * read it. The list is replaced only after that, and the updates are dispatched last, so the
     * rebinds read the new data. Items count as the same only when they are equal under equals.
     * areContentsTheSame then compares only the name and the points. addAll copies the element
     * references, so later changes to the caller's list do not reach the adapter.
     */
    fun setData(newList: List<Ranking3x3>) {

        Timber.d("in setData")

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return rankingList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return rankingList[oldItemPosition] == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

                return rankingList[oldItemPosition].teamName == newList[newItemPosition].teamName &&
                        rankingList[oldItemPosition].teamPoints == newList[newItemPosition].teamPoints

            }
        }

        val diffResult = DiffUtil.calculateDiff(diffCallback)

        rankingList.apply {
            clear()
            addAll(newList)
        }

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Maps ranks 1, 2 and 3 to their card colours. Any other value only logs and leaves the card
     * unchanged.
     */
    private fun setTrophyBackground(
        itemView: ViewholderRanking3x3Binding,
        position: Int,
        context: Context
    ) {
        when (position) {
            1 -> {
                Timber.d("in 1 [setTrophyBackground]")
                itemView.crdvRanking3x3.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ranking_first_place_background))
            }
            2 -> {
                Timber.d("in 2 [setTrophyBackground]")
                itemView.crdvRanking3x3.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ranking_second_place_background))
            }
            3 -> {
                Timber.d("in 3 [setTrophyBackground]")
                itemView.crdvRanking3x3.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ranking_third_place_background))
            }
            else -> Timber.d("in else setPositionBackground")

        }
    }

    /**
     * The timestamp query makes each load's URL unique, so Glide's cache keyed by URL does not
     * serve an older logo. The 3x3 logo is shown as the placeholder.
     */
    private fun setImageUrl(imageUrl: String, imageView: ImageView) {
        val options = RequestOptions().placeholder(R.drawable.ic_logo_3x3_2)

        Glide.with(imageView.context)
            .load(imageUrl + "?" + Date())
            .apply(options)
            .into(imageView)
    }

    /**
     * Turns the position badge into a tinted trophy. It whitens the badge tint, puts the trophy
     * icon in the left slot at its intrinsic size, and clears the number. It then tints the icon
     * by rank; compoundDrawables is ordered left, top, right, bottom, so index 0 is the icon set
     * here.
     */
    private fun setTrophy(
        itemView: ViewholderRanking3x3Binding,
        position: Int,
        context: Context
    ) {

        Timber.d("in setTrophy, position => $position")

        itemView.txtvTeamPosition.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        itemView.txtvTeamPosition.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_trophy),
            null,
            null,
            null
        )
        itemView.txtvTeamPosition.text = ""
        when (position) {
            1 -> {
                Timber.d("in 1 [setTrophy]")
                itemView.txtvTeamPosition.compoundDrawables.getOrNull(0)?.setTint(
                    ContextCompat.getColor(context, R.color.trophy_first_place)
                )
            }
            2 -> {
                Timber.d("in 2 [setTrophy]")
                itemView.txtvTeamPosition.compoundDrawables.getOrNull(0)?.setTint(
                    ContextCompat.getColor(context, R.color.trophy_second_place)
                )
            }
            3 -> {
                Timber.d("in 3 [setTrophy]")
                itemView.txtvTeamPosition.compoundDrawables.getOrNull(0)?.setTint(
                    ContextCompat.getColor(context, R.color.trophy_third_place)
                )
            }
            else -> Timber.d("in else trophy")
        }
    }
}
