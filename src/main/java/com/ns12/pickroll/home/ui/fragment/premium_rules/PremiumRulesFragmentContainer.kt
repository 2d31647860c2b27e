/*
 * Hosts a two-tab ViewPager2 with premium rules on one page and prizes on the other. Swiping is
 * off, so pages change only when a tab is tapped through TabLayoutMediator.
 */
package com.ns12.pickroll.home.ui.fragment.premium_rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentPremiumRulesContainerBinding
import com.ns12.pickroll.place_details.PlaceDetailViewModel

class PremiumRulesFragmentContainer : Fragment() {

    lateinit var binding: FragmentPremiumRulesContainerBinding

    lateinit var placeDetailViewModel: PlaceDetailViewModel

    companion object {
        val TAG = Companion::class.java.simpleName

        fun getInstance() = PremiumRulesFragmentContainer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPremiumRulesContainerBinding.inflate(inflater, container, false)
        // childFragmentManager makes the page fragments children of this one. The prize page reads
        // SEASON_ID from this fragment's arguments, so those arguments must hold it before that
        // page is created.
        val adapter = PremiumRulesPagerAdapter(childFragmentManager, lifecycle)
        binding.vpagerPremiumRules.adapter = adapter

        // Blocks swipe gestures. The mediator still moves the pager when a tab is selected.
        binding.vpagerPremiumRules.isUserInputEnabled = false

        // The pager's inner RecyclerView must not take part in nested scrolling
        binding.vpagerPremiumRules.children.firstOrNull { it is RecyclerView }?.let {
            (it as RecyclerView).isNestedScrollingEnabled = false
        }

        // Position 0 gets the rules title, and any other position gets the prizes title. With two
        // items, that other position is 1.
        TabLayoutMediator(binding.tabsPremiumRules, binding.vpagerPremiumRules) { tab, position ->
            tab.text = if (position == 0) getString(R.string.ranking_premium_rules)
            else getString(R.string.premium_prizes_available)

        }.attach()
        return binding.root
    }
}
