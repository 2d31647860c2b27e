/*
 * Shows municipalities in a RecyclerView, one row per item with its name, and reports a tapped row
 * through the selection callback. The adapter holds the full list and a separate filtered list:
 * item count and binding read only the filtered one. The Filter searches the full list and swaps
 * the filtered list in before redrawing every row.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.municipalities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.databinding.ViewholderCitizenship3x3Binding
import com.ns12.pickroll.model.fip3x3.pairing_membership.Municipality
import java.util.ArrayList

class MunicipalitiesListAdapter(
    private val itemsList: ArrayList<Municipality>,
    val onMunicipalitySelected: (Municipality) -> Unit
) : RecyclerView.Adapter<MunicipalitiesListAdapter.ItemViewHolder>(), Filterable {
    var itemsFilterList = ArrayList<Municipality>()

    /**
     * Until a filter has run, the filtered list is the same object as the full list, so every item
     * shows.
     */
    init {
        itemsFilterList = itemsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ViewholderCitizenship3x3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = itemsFilterList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = itemsFilterList[position]
        holder.bind(data)
    }

    inner class ItemViewHolder(val view: ViewholderCitizenship3x3Binding) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: Municipality) {
            view.txtvCitizenship.text = item.name

            // The listener captures the item bound here, so rebinding a recycled holder replaces
            // it with the new item.
            view.root.setOnClickListener {
                onMunicipalitySelected(
                    item
                )
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns the full list itself rather than a copy, restoring all
                // rows.
                val resultList = if (charString.isEmpty()) {
                    itemsList
                } else {
                    val filteredList = ArrayList<Municipality>()
                    itemsList.forEach {
                        // The match is a case-insensitive substring test on the name, so "san"
                        // matches both "San Pedro" and "Pisana".
                        if (it.name.lowercase().contains(charString.lowercase())) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            /**
             * The Filter class calls this on the main thread after background filtering, so it is
             * where the shown list may be replaced.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                itemsFilterList = filterResults?.values as ArrayList<Municipality>
                notifyDataSetChanged()
            }
        }
    }
}
