/*
 * Shows a list of 3x3 game results, one row per Board with both team names and a score between
 * them. onCreateViewHolder inflates the row binding, and onBindViewHolder looks up the Board at
 * the position and passes it to the holder's bind, which fills the three text views. The adapter
 * keeps the list it is given and reads from it on every bind.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderEvent3x3GameResultBinding
import com.ns12.pickroll.model.fip3x3.Board

import java.util.ArrayList

class BoardEvent3x3Adapter(private val matcheList: ArrayList<Board>) :
    RecyclerView.Adapter<BoardEvent3x3Adapter.Board3x3ViewHolder>() {


    inner class Board3x3ViewHolder(val view: ViewholderEvent3x3GameResultBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(board: Board) {
            // A Board with no first team shows "-" instead of a name.
            view.txtvTeam1.text = board.team1?.name ?: "-"

            // A basket count of -1 is shown as "ND" rather than a number. For example,
            // basketsTeam1 = 12 and basketsTeam2 = -1 give "12" and "ND".
            val scoreTeam1 = if (board.basketsTeam1 == -1) "ND" else board.basketsTeam1.toString()
            val scoreTeam2 = if (board.basketsTeam2 != -1) board.basketsTeam2.toString() else "ND"
            // Both score strings go in as format arguments to the score string resource, so their
            // order and layout come from that resource.
            view.txtvGameScore.text = view.root.context.getString(R.string.score, scoreTeam1,scoreTeam2)
            view.txtvTeam2.text = board.team2?.name ?: "-"
        }
    }

    override fun getItemCount(): Int = matcheList.size

    override fun onBindViewHolder(event3x3ViewHolder: Board3x3ViewHolder, position: Int) {
        val board = matcheList[position]
        event3x3ViewHolder.bind(board)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): Board3x3ViewHolder {
        val itemBinding = ViewholderEvent3x3GameResultBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return Board3x3ViewHolder(itemBinding)
    }
}
