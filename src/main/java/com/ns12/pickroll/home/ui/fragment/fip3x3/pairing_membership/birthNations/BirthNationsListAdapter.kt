/*
 * Lists birth nations by name in a RecyclerView and reports the tapped row's nation through
 * onBirthNationSelected. Rows come from itemsFilterList, which starts as the full itemsList and is
 * replaced each time the filter publishes results. Each query matches against itemsList, so it
 * starts from the full list rather than from the previous result.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.birthNations

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.databinding.ViewholderCitizenship3x3Binding
import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation

import java.util.Locale

class BirthNationsListAdapter(private val itemsList: ArrayList<BirthNation>,val onBirthNationSelected:((BirthNation)-> Unit)) : RecyclerView.Adapter<BirthNationsListAdapter.ItemViewHolder>(),
    Filterable {

    inner class ItemViewHolder(val view: ViewholderCitizenship3x3Binding) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: BirthNation) {
            view.txtvCitizenship.text = item.name

            // The listener is set again on every bind and captures the current item, so a recycled
            // row reports the nation it now shows.
            view.root.setOnClickListener {
                onBirthNationSelected.invoke(item)
            }

        }

    }

    /**
     * Starts as the same list object as itemsList, not a copy; a non-empty query replaces it with
     * a new list.
     */
    var itemsFilterList: ArrayList<BirthNation> = arrayListOf()

    init {
        itemsFilterList = itemsList
    }

    override fun getItemCount(): Int {
        return itemsFilterList.size
    }

    override fun onBindViewHolder(itemViewHolder: ItemViewHolder, i: Int) {
        itemViewHolder.bind(itemsFilterList[i])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ItemViewHolder {
        return ItemViewHolder(
            ViewholderCitizenship3x3Binding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }


    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val charString = charSequence.toString()
                // An empty query brings back every nation; otherwise the match ignores case, so
                // "ja" keeps "Japan".
                val resultList = if (charString.isEmpty()) {
                    itemsList
                } else {
                    val filteredList = ArrayList<BirthNation>()
                    for (data in itemsList) {
                        if (data.name.lowercase(Locale.ROOT).contains(charString.lowercase())) {
                            filteredList.add(data)
                        }

                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: Filter.FilterResults?
            ) {
                // Swaps in the whole result list and redraws every row, with no per-item change
                // events.
                itemsFilterList = filterResults?.values as ArrayList<BirthNation>
                notifyDataSetChanged()
            }
        }
    }

}
