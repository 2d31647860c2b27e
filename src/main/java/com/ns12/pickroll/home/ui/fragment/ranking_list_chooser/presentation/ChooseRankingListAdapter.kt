/*
 * Backs the pager with exactly two fixed pages: position 0 is the premium ranking card and
 * position 1 is the 3x3 card. getItemViewType maps each position to a view type,
 * onCreateViewHolder inflates the matching binding, and each holder's bind forwards taps on its
 * root view to the OnRankingListSelected callback supplied by the caller. The adapter holds no
 * list data; each page's content comes from its layout.
 */
package com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.databinding.ViewholderChooseRankingType3x3Binding
import com.ns12.pickroll.databinding.ViewholderChooseRankingTypePremiumBinding

class ChooseRankingListAdapter(
    val onRankingListSelected: OnRankingListSelected
) : RecyclerView.Adapter<ChooseRankingListAdapter.BaseViewHolder>() {

    private var TYPE_PREMIUM = 0
    private val TYPE_3x3 = 1
    override fun getItemViewType(position: Int): Int {
        // Only position 0 maps to the premium type; every other position, including any added
        // later, maps to 3x3.
        return if (position == 0) TYPE_PREMIUM else TYPE_3x3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == TYPE_PREMIUM) {
            val binding = ViewholderChooseRankingTypePremiumBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ChoosePremiumViewHolder(binding)
        } else {
            val binding = ViewholderChooseRankingType3x3Binding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            Choose3x3ViewHolder(binding)
        }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        baseViewHolder.bind()
    }

    override fun getItemCount(): Int {
        // A fixed count of 2 matches the two view types, so adding a page also needs a matching
        // branch in getItemViewType.
        return 2
    }

    /**
     * The holders are inner classes so bind can reach the adapter's onRankingListSelected
     * callback.
     */
    abstract inner class BaseViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind()
    }

    inner class ChoosePremiumViewHolder(val view: ViewholderChooseRankingTypePremiumBinding) : BaseViewHolder(view.root) {
        override fun bind() {
            with(view.root) {
                // The root's listener is replaced on every bind, so a recycled holder calls only
                // the callback set here.
                setOnClickListener(null)
                setOnClickListener {
                    onRankingListSelected.onSelectPremium()
                }
            }
        }
    }

    inner class Choose3x3ViewHolder(val view: ViewholderChooseRankingType3x3Binding) : BaseViewHolder(view.root) {
        override fun bind() {
            with(view.root) {
                setOnClickListener(null)
                setOnClickListener {
                    onRankingListSelected.onSelect3x3()
                }
            }
        }
    }

    /**
     * The fragment implements this interface; onSelectPremium runs on a tap of the position 0 card
     * and onSelect3x3 on a tap of the position 1 card.
     */
    interface OnRankingListSelected {
        fun onSelectPremium()
        fun onSelect3x3()
    }

}
