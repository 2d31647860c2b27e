/*
 * Shows each RankedMatchType as a grid card, with the selected one in colorPrimary and the rest in
 * the tab-bar colour. A click on a card goes only to the callback, and setSelectedItem just
 * records the choice without redrawing anything, so card colours change only when getView next
 * runs.
 */
package com.ns12.pickroll.place_details.crea_partita.partita_classificata

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat

import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.GriditemRankedMatchParticipantsBinding

import timber.log.Timber

class RankedMatchGridAdapter(
    private val context: Context,
    rankedMatchTypeList: List<RankedMatchType>,
    private val callbacks: PartitaClassificataAdapterCallback? = null
) :
    ArrayAdapter<RankedMatchType>(context, 0, rankedMatchTypeList) {

    /**
     * Null until setSelectedItem is called, so no card starts highlighted.
     */
    private var selectedMatchType: RankedMatchType? = null

    fun setSelectedItem(item: RankedMatchType) {
        Timber.d("in setSelectedItem $item")
        if (item != selectedMatchType) {
            Timber.d("going to set match type")
            selectedMatchType = item
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Binds a recycled view rather than inflating a new one; attachToRoot is false because the
        // grid adds the view itself.
        val binding = if (convertView !== null) {
            GriditemRankedMatchParticipantsBinding.bind(convertView)
        } else {
            GriditemRankedMatchParticipantsBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        // Drops any listener left over from the view's earlier position, so a null item leaves the
        // card unclickable.
        binding.root.setOnClickListener(null)
        val item = getItem(position)
        item?.let {
            val backgroundColor = ContextCompat.getColor(
                binding.root.context,
                if (it == selectedMatchType) R.color.colorPrimary else R.color.crea_partita_tab_bar_background
            )
            binding.root.setCardBackgroundColor(backgroundColor)
            binding.txtvRankedMatchParticipants1.setBackgroundColor(backgroundColor)
            binding.txtvRankedMatchParticipants1.text = it.text
            // Captures this position's type, and a click does nothing when no callback was passed.
            binding.root.setOnClickListener { _ -> callbacks?.onItemSelected(it) }
        }

        return binding.root
    }

    interface PartitaClassificataAdapterCallback {
        fun onItemSelected(item: RankedMatchType)
    }
}
