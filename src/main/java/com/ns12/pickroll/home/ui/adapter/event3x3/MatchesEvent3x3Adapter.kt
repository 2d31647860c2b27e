/*
 * Shows a 3x3 event's matches in a RecyclerView, one row per Matche from the list passed in.
 * onCreateViewHolder inflates a game-result row, and onBindViewHolder looks up the Matche at the
 * row's position and hands it to the holder's bind, which writes both team names and a score
 * string. Both holder classes extend BaseMatch3x3ViewHolder, so the adapter binds through one bind
 * call whatever the holder's concrete type. The list is kept by reference, and the adapter sends
 * no change notifications of its own.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderEvent3x3GameResultBinding
import com.ns12.pickroll.databinding.ViewholderEvent3x3GamesHeaderBinding
import com.ns12.pickroll.model.fip3x3.Matche
import java.util.ArrayList

/**
 * RecyclerView Adapter to display a 3x3 Event's Matches
*/
class MatchesEvent3x3Adapter(private val matcheList: ArrayList<Matche>) :
    RecyclerView.Adapter<MatchesEvent3x3Adapter.BaseMatch3x3ViewHolder>() {
    var VIEWHOLDER_HEADER = 0
        private set
    val VIEWHOLDER_CONTENT = 1

    /**
     * Abstract holder type that the adapter is declared over, so onBindViewHolder can call bind
     * without knowing which subclass it holds.
     */
    abstract inner class BaseMatch3x3ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        abstract fun bind(matche: Matche)

    }

    /**
     * ViewHolder for a single game result at a time
     */
    inner class Match3x3ViewHolder(val view: ViewholderEvent3x3GameResultBinding) :
        BaseMatch3x3ViewHolder(view.root) {

        /**
         * A basket count of -1 is shown as "ND". For example, basketsTeam1 = 21 and basketsTeam2 =
         * -1 pass "21" and "ND" to R.string.score.
         */
        override fun bind(match: Matche) {
            view.run {
                txtvTeam1.text = match.team1.name
                val team1Basket = if (match.basketsTeam1 == -1) "ND" else match.basketsTeam1.toString()
                val team2Basket = if (match.basketsTeam2 != -1) match.basketsTeam2.toString() else "ND"
                txtvGameScore.text =
                    root.context.getString(R.string.score, team1Basket, team2Basket)
                txtvTeam2.text = match.team2.name
            }
        }
    }

    /**
     * ViewHolder for a single game header at a time
     */
    inner class Match3x3HeaderViewHolder(val view: ViewholderEvent3x3GamesHeaderBinding) :
        BaseMatch3x3ViewHolder(view.root) {

        /**
         * Header rows show only the match's time text; the teams and the score are not read.
         */
        override fun bind(matche: Matche) {
            view.header.text = matche.time
        }
    }

    override fun getItemCount(): Int {
        return matcheList.size
    }

    /**
     * Binding goes through the holder's own bind override, so each holder subclass decides which
     * fields of the Matche it shows.
     */
    override fun onBindViewHolder(event3x3ViewHolder: BaseMatch3x3ViewHolder, i: Int) {
        val match = matcheList[i]
        event3x3ViewHolder.bind(match)
    }

    /**
     * Each holder is built from the game-result layout, inflated with attachToParent false because
     * RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseMatch3x3ViewHolder {
        val binding =
            ViewholderEvent3x3GameResultBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return Match3x3ViewHolder(binding)

    }
}
