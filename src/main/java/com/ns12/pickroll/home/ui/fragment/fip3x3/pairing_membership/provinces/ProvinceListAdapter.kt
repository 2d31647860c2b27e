/*
 * Lists provinces in a RecyclerView and narrows them with a case-insensitive substring search on
 * the name. The adapter keeps the full list and a visible list. Item count and binding read only
 * the visible list. The Filter builds a new visible list and swaps it in during publishResults,
 * then redraws every row. Tapping a row passes that row's Province to the callback given at
 * construction.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.provinces

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.databinding.ViewholderCitizenship3x3Binding
import com.ns12.pickroll.model.fip3x3.pairing_membership.Province

import java.util.Locale

class ProvinceListAdapter(
    private val itemsList: ArrayList<Province>,
    val onProvinceSelected: (province: Province) -> Unit
) : RecyclerView.Adapter<ProvinceListAdapter.ItemViewHolder>(), Filterable {
    /**
     * Starts as the same list object as itemsList, so every province shows until a filter runs. An
     * empty search points it back at that object.
     */
    var itemsFilterList: ArrayList<Province> = itemsList

    inner class ItemViewHolder(val view: ViewholderCitizenship3x3Binding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(item: Province) {
            view.txtvCitizenship.text = item.name
            // The listener is set again on every bind, so a recycled row reports the province it
            // currently shows.
            view.root.setOnClickListener {
                onProvinceSelected(item)
            }

        }
    }

    override fun getItemCount(): Int {
        return itemsFilterList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(itemsFilterList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = ViewholderCitizenship3x3Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(view)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSearch: CharSequence?): FilterResults {
                val filteredList = if (charSearch.toString().isEmpty()) {
                    // An empty query returns the full list itself, not a copy.
                    itemsList
                } else {
                    val resultList = ArrayList<Province>()
                    for (row in itemsList) {
                        // Both sides are lowercased with Locale.ROOT, so a query "al" matches a
                        // name "Alberta" whatever the device locale.
                        if (row.name.lowercase(Locale.ROOT)
                                .contains(charSearch.toString().lowercase(Locale.ROOT))
                        ) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                // The filtered list travels as values, so publishResults assigns it to the
                // adapter.
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                itemsFilterList = filterResults?.values as ArrayList<Province>
                // The whole list was replaced, so every row is rebound rather than tracking
                // individual changes.
                notifyDataSetChanged()
            }
        }
    }
}
