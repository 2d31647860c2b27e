/*
 * Shows a list of regions in a RecyclerView and narrows it by a text query through Android's
 * Filter. The adapter draws rows from itemsFilterList, which getFilter replaces with either the
 * full itemsList or a matching subset. It then redraws every row. Each row shows the region's
 * name, and tapping it passes that Region to onRegionSelected.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.regions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.databinding.ViewholderCitizenship3x3Binding
import com.ns12.pickroll.model.fip3x3.pairing_membership.Region
import java.util.ArrayList
import java.util.Locale

class RegionsListAdapter(
    private val itemsList: ArrayList<Region>,
    val onRegionSelected: (Region) -> Unit
) : RecyclerView.Adapter<RegionsListAdapter.ItemViewHolder>(), Filterable {
    /**
     * Rows are read from this list. init points it at itemsList itself, so both names refer to one
     * list until a filter result replaces it.
     */
    var itemsFilterList = ArrayList<Region>()

    init {
        itemsFilterList = itemsList
    }

    override fun getItemCount(): Int {
        return itemsFilterList.size
    }

    override fun onBindViewHolder(itemViewHolder: ItemViewHolder, position: Int) {
        val item = itemsFilterList[position]
        itemViewHolder.bind(item)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ViewholderCitizenship3x3Binding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemViewHolder(binding)
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this off the main thread. The match is a case-insensitive
             * substring test on name that keeps the original order, so "nor" keeps "North" and
             * "Bynor".
             */
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val charString = constraint.toString()
                val resultList: ArrayList<Region>
                // An empty query hands back itemsList itself, which brings back every region.
                if (charString.isEmpty()) {
                    resultList = itemsList
                } else {
                    val filteredList = ArrayList<Region>()
                    itemsList.forEach {
                        if (it.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT))!!) {
                            filteredList.add(it)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            /**
             * Android runs this on the main thread. It swaps in the new list and refreshes every
             * row, because matches can appear or disappear anywhere in the list.
             */
            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                itemsFilterList = results?.values as ArrayList<Region>
                notifyDataSetChanged()
            }
        }
    }

    inner class ItemViewHolder(val view: ViewholderCitizenship3x3Binding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: Region) {
            view.apply {
                txtvCitizenship.text = item.name
                // The listener is set on every bind, so a recycled holder reports the region it
                // now shows.
                root.setOnClickListener {
                    onRegionSelected(item)
                }
            }
        }
    }

}
