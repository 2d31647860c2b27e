/*
 * Shows a premium ranking in a RecyclerView, styling each row by its rank. Callers push a whole
 * list through setData, which diffs it against the held list, stores it and notifies the adapter.
 * onBindViewHolder turns a list index into a one-based rank and hands it to the holder's bind.
 * bind fills the text, loads both images with Glide and calls setPosition, which colours the card
 * and sizes both images. Ranks one to three each get their own colour and size, and every later
 * rank shares one.
 */
package com.ns12.pickroll.home.ui.fragment.ranking_list_premium.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.util.TypedValueCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderRankingPremiumBinding
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.model.RankingPremiumItem

class PremiumRankingListAdapter : RecyclerView.Adapter<PremiumRankingListAdapter.RankingViewHolder>() {

    private val rankingList = arrayListOf<RankingPremiumItem>()

    inner class RankingViewHolder(val view: ViewholderRankingPremiumBinding) : RecyclerView.ViewHolder(view.root) {
        // position is the one-based rank to show and style, not the adapter index.
        fun bind(rankingPremiumItem: RankingPremiumItem, position: Int) {
            view.txtvName.text = rankingPremiumItem.userFullName
            view.txtvPoints.text = itemView.context.getString(R.string.ranking_premium_points, rankingPremiumItem.score.toString())
            view.txtvPosition.text = position.toString()
            // A null profile picture is passed as an empty string, with the profile icon as
            // placeholder.
            setImageUrl(rankingPremiumItem.userProfilePicture ?: "", view.imgvProfile, R.drawable.ic_icona_profile_bottom)
            setImageUrl(rankingPremiumItem.prizeImageUrl, view.imgvPrize, null)
            setPosition(view, position, itemView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val itemBinding = ViewholderRankingPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val rankingPremiumItem = rankingList[position]
        // The rank is index plus one, so index 0 shows "1" and gets first-place styling; the
        // item's own position field is not read.
        holder.bind(rankingPremiumItem, position + 1)
    }

    override fun getItemCount(): Int = rankingList.size

    fun setData(newList: List<RankingPremiumItem>) {
        // The callbacks read rankingList while the diff runs, so the diff must be computed before
        // the list is cleared below.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return rankingList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Rows match only when every field of the data class is equal.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return rankingList[oldItemPosition] == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents count as unchanged only for the very same instance, so an equal copy
                // from a new list is still rebound.
                return rankingList[oldItemPosition] === newList[newItemPosition]
            }
        })

        rankingList.clear()
        rankingList.addAll(newList)
        // Updates are dispatched after the swap, so getItemCount already reports the new size.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The placeholder is only added when one is given; the prize image passes none.
     */
    private fun setImageUrl(url: String, view: ImageView, placeholder: Int?) {
        Glide.with(view.context).load(url)
            .also {
                if (placeholder != null) {
                    it.apply(RequestOptions().placeholder(placeholder))
                }
            }
            .into(view)
    }

    private fun setPosition(itemView: ViewholderRankingPremiumBinding, position: Int, context: Context) {
        val color: Int
        val densityPixelsToScale: Float

        // Sizes shrink by 7 dp per place, and ranks past three share 59 dp; at a density of 2.0,
        // first place gets 160 px.
        when (position) {
            1 -> {
                color = ContextCompat.getColor(context, R.color.ranking_premium_place_first)
                densityPixelsToScale = TypedValueCompat.dpToPx(
                    80f,
                    context.resources.displayMetrics
                )
            }
            2 -> {
                color = ContextCompat.getColor(context, R.color.ranking_premium_place_second)
                densityPixelsToScale = TypedValueCompat.dpToPx(
                    73f,
                    context.resources.displayMetrics
                )
            }
            3 -> {
                color = ContextCompat.getColor(context, R.color.ranking_premium_place_third)
                densityPixelsToScale = TypedValueCompat.dpToPx(
                    66f,
                    context.resources.displayMetrics
                )
            }
            else -> {
                color = ContextCompat.getColor(context, R.color.ranking_premium_place_others)
                densityPixelsToScale = TypedValueCompat.dpToPx(59f,
                    context.resources.displayMetrics)
            }
        }

        // The pixel value is truncated, not rounded, so 160.75 becomes 160.
        val metricsToInt = densityPixelsToScale.toInt()

        itemView.crdvRankingPremium.setCardBackgroundColor(color)
        // Width and height are set on every bind because a recycled row may keep an earlier rank's
        // size, and reassigning layoutParams requests a new layout.
        itemView.imgvProfile.layoutParams = itemView.imgvProfile.layoutParams
            .also { param ->
                param.width = metricsToInt
                param.height = metricsToInt
            }

        itemView.imgvPrize.layoutParams = itemView.imgvPrize.layoutParams
            .also { param ->
                param.width = metricsToInt
                param.height = metricsToInt
            }
    }
}
