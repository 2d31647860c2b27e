/*
 * Shows premium prizes in a RecyclerView, one row per prize, and gives each of the top three rows
 * its own background gradient. setData replaces the whole backing list and redraws.
 * onBindViewHolder passes each row's prize and its one-based rank to the holder. The holder picks
 * the gradient by rank, fills the text views and has Glide load the image.
 */
package com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderPremiumPrizeBinding
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.model.PremiumPrize
import timber.log.Timber

class PremiumPrizeListAdapter :
    RecyclerView.Adapter<PremiumPrizeListAdapter.ViewHolder>() {

    /**
     * Changed only through setData, which copies the given list's items into it, so later changes
     * to the caller's list do not reach the adapter.
     */
    private val prizeList: ArrayList<PremiumPrize> = ArrayList<PremiumPrize>()


    inner class ViewHolder(val view: ViewholderPremiumPrizeBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(prize: PremiumPrize, position: Int) {

            // Ranks 1, 2 and 3 each get a distinct gradient; any other rank falls through to the
            // shared one.
            val drawable = when (position) {
                1 -> {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.gradient_premium_prize_first_position
                    )
                }
                2 -> {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.gradient_premium_prize_second_position
                    )
                }
                3 -> {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.gradient_premium_prize_third_position
                    )
                }
                else -> {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.gradient_premium_prize_others_position
                    )
                }
            }

            view.root.background = drawable
            view.txtvPrizePosition.text = prize.title
            view.txtvPrizeDescription.text = prize.description

            Glide.with(itemView.context)
                .load(prize.imageUrl)
                .into(view.imgvPrize)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewholderPremiumPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = prizeList[position]
        // Adds one so the rank is one-based: index 0 becomes rank 1 and gets the first-place
        // gradient, while index 3 becomes rank 4 and gets the shared gradient.
        viewHolder.bind(item, position + 1)
    }

    override fun getItemCount() = prizeList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<PremiumPrize>) {
        Timber.d("in setData")
        prizeList.clear()
        prizeList.addAll(newList)
        // The whole list is swapped at once, so a full refresh is signalled instead of per-item
        // changes.
        notifyDataSetChanged()
    }
}
