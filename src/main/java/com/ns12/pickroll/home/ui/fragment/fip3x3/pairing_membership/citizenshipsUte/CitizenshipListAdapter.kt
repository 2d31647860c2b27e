/*
 * Shows citizenship names in a RecyclerView, reports a tapped row through the supplied callback,
 * and narrows the rows by a case-insensitive substring match on the name. The adapter holds the
 * full list and a separate shown list that drives the row count and binding. The filter builds its
 * matches in performFiltering, and publishResults swaps the shown list before a full refresh.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.citizenshipsUte

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.databinding.ViewholderCitizenship3x3Binding
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship

import java.util.Locale

class CitizenshipListAdapter (
    private val citizenshipList: ArrayList<Citizenship>,
    val onCitizenshipSelected: (Citizenship) -> Unit,

) : RecyclerView.Adapter<CitizenshipListAdapter.ItemViewHolder>() , Filterable {

    /**
     * This starts as the same list object as citizenshipList, not a copy, so every row shows until
     * a filter result replaces it.
     */
    var itemsFilterList = citizenshipList

    override fun getItemCount(): Int = itemsFilterList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemsFilterList[position].let { item ->
            holder.bind(item)
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =ViewholderCitizenship3x3Binding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val view: ViewholderCitizenship3x3Binding) : RecyclerView.ViewHolder(view.root) {
        fun bind(citizenship: Citizenship) {
            with(itemView) {
                view.txtvCitizenship.text = citizenship.name

                // The listener is reset on each bind, so a recycled row reports the item it now
                // shows rather than an earlier one.
                setOnClickListener {
                    onCitizenshipSelected(citizenship)
                }
            }
        }

    }

    override fun getFilter(): Filter {
        return object :Filter(){
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val param = charSequence.toString()
                val result = if(param.isEmpty()){
                    // An empty query returns the full source list itself, which restores every
                    // row.
                    citizenshipList
                }
                else{
                    val filteredList = ArrayList<Citizenship>()
                    citizenshipList.forEach {
                        // Both sides are lowercased with Locale.ROOT, so a match does not depend
                        // on the device language; for example, the query "IN" matches "India" and
                        // "Bahrain".
                        if (it.name.lowercase(Locale.ROOT).contains(param.lowercase(Locale.ROOT))) filteredList.add(it)
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The list is assigned only here, on the main thread, right before the full
                // refresh, because only this callback triggers notifyDataSetChanged.
                itemsFilterList = filterResults?.values as ArrayList<Citizenship>
                notifyDataSetChanged()
            }

        }
    }

}
