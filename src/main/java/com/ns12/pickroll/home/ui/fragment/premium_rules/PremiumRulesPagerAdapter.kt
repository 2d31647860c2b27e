/*
 * Supplies the two pages of the premium rules pager and creates a new fragment whenever the pager
 * asks for a position.
 */
package com.ns12.pickroll.home.ui.fragment.premium_rules

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.PremiumPrizeListFragment
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_rules_list.PremiumRulesListFragment
import timber.log.Timber

class PremiumRulesPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the rules list, and every other position gives the prize list. Only 0
        // and 1 occur because getItemCount returns 2.
        return if (position==0) PremiumRulesListFragment() else PremiumPrizeListFragment()
    }

    /**
     * Only logs the bound position before delegating, so binding behaves as in
     * FragmentStateAdapter.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        Timber.d("in onBindViewHolder, position => $position")
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
