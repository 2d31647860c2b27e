/*
 * Shows a flat list of CategoryContainer items as a sectioned list, where header rows show a
 * category label and content rows show a tournament name. getItemViewType turns each item's
 * categoryType into one of two view-type codes, and onCreateViewHolder inflates the header or
 * category binding to match. onBindViewHolder then binds through the abstract base holder. A tap
 * on a content row sends the tournament's name and its Int value to onCategorySelected.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ns12.pickroll.databinding.ViewholderChooseCategory3x3CategoryBinding
import com.ns12.pickroll.databinding.ViewholderChooseCategory3x3HeaderBinding
import com.ns12.pickroll.model.fip3x3.CATEGORY_TYPE
import com.ns12.pickroll.model.fip3x3.CategoryContainer

import java.util.ArrayList

class ChooseTournamentCategory3x3Adapter(private val categoriesList: ArrayList<CategoryContainer>, val onCategorySelected: (String,Int) -> Unit) :
    RecyclerView.Adapter<ChooseTournamentCategory3x3Adapter.BaseCategory3x3ViewHolder>() {

    /**
     * These view-type codes are returned by getItemViewType and checked in onCreateViewHolder, so
     * both places must use the same values.
     */
    val VIEWHOLDER_HEADER = 0
    val VIEWHOLDER_CONTENT = 1


    abstract inner class BaseCategory3x3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(category: CategoryContainer)
    }

    /**
     * This holder passes the binding's header view as itemView, not the binding's root.
     */
    inner class Category3x3HeaderViewHolder(val view: ViewholderChooseCategory3x3HeaderBinding) :
        BaseCategory3x3ViewHolder(view.header) {

        override fun bind(category: CategoryContainer) {
            view.header.text = category.category
        }
    }

    inner class Category3x3ViewHolder(val view: ViewholderChooseCategory3x3CategoryBinding) :
        BaseCategory3x3ViewHolder(view.root) {

        override fun bind(category: CategoryContainer) {
            // tournament is read as a pair, where first is the shown name and second is the Int
            // reported on tap.
            view.txtvChooseTournament.text=category.tournament?.first
            itemView.setOnClickListener {
                // Null parts are replaced before the callback. A null tournament reports "" and 0,
                // and a tournament with only a name reports that name and 0.
                onCategorySelected(category.tournament?.first?: "",category.tournament?.second?:0)

            }
        }
    }

    override fun getItemCount(): Int = categoriesList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCategory3x3ViewHolder {
        val holder = if (viewType== VIEWHOLDER_HEADER) {
            val binding = ViewholderChooseCategory3x3HeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            Category3x3HeaderViewHolder(binding)
        } else if (viewType == VIEWHOLDER_CONTENT) {
            val binding = ViewholderChooseCategory3x3CategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            Category3x3ViewHolder(binding)
        } else {
            val binding = ViewholderChooseCategory3x3CategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            Category3x3ViewHolder(binding)
        }
        return holder

    }

    override fun onBindViewHolder(category3x3ViewHolder: BaseCategory3x3ViewHolder, position: Int) {
        val categoryContainer = categoriesList[position]
        category3x3ViewHolder.bind(categoryContainer)
    }

    override fun getItemViewType(position: Int): Int {
        val categoryContainer = categoriesList[position]
        // There is no else branch, so this compiles only while these two cases cover every
        // CATEGORY_TYPE value. A new value needs its own branch here and in onCreateViewHolder.
        return when (categoryContainer.categoryType) {
            CATEGORY_TYPE.TYPE_HEADER -> {
                VIEWHOLDER_HEADER
            }

            CATEGORY_TYPE.TYPE_CONTENT -> {
                VIEWHOLDER_CONTENT
            }
        }
    }
}
