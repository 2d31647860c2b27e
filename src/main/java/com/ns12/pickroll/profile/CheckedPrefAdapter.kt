/*
 * Shows CheckedPreference rows with checkboxes and uses the items list itself as the selection
 * state. Binding passes each preference to the row layout and attaches a listener that writes
 * checkbox changes back into items, and getCheckedItems reads that list afterwards.
 */
package com.ns12.pickroll.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CheckPrefItemBinding
import com.ns12.pickroll.model.CheckedPreference

class CheckedPrefAdapter(val items: List<CheckedPreference>) : RecyclerView.Adapter<CheckedPrefAdapter.CheckedHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckedHolder {
        val view: CheckPrefItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.check_pref_item, parent, false)
        return CheckedHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CheckedHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.apply {
            // Set on every bind, replacing any listener the recycled holder carried from an
            // earlier row.
            checkBox.setOnCheckedChangeListener {
                    _, isChecked ->
                    items[position].isChecked = isChecked
            }
        }
    }

    /**
     * Returns names of checked items in list order; an empty list or no checks gives an empty
     * result.
     */
    fun getCheckedItems() : List<String> {
        val checkedItems = mutableListOf<String>()
        for(item in items) {
            if(item.isChecked) {
                checkedItems.add(item.name)
            }
        }
        return checkedItems
    }

    inner class CheckedHolder(val binding: CheckPrefItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(itemPref: CheckedPreference) {
            binding.apply {
                item = itemPref
            }
        }
    }
}
