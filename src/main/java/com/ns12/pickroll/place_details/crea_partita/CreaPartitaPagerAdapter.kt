/*
 * Supplies the two match-creation pages to the ViewPager2 in CreaPartitaFragmentContainer.
 * Position 0 builds the standard fragment, and any other position builds the ranked one. Each page
 * receives the same placeId, and FragmentStateAdapter saves and restores them through the given
 * FragmentManager and Lifecycle.
 */
package com.ns12.pickroll.place_details.crea_partita

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchFragment

import timber.log.Timber

class CreaPartitaPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, val placeId:String) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        when(position){
            0 -> CreaPartitaStandardFragment.getInstance(placeId)
            else -> CreateRankedMatchFragment.getInstance(placeId)
        }

    /**
     * Logs the position and then defers entirely to FragmentStateAdapter's own binding.
     */
    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Timber.d("in onBindViewHolder, position => $position")
        super.onBindViewHolder(holder, position, payloads)
    }

}
