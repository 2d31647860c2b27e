/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its title
 * together, which keeps index i of each list in step for getItem and getPageTitle.
 */
package com.ns12.pickroll.map.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import timber.log.Timber

class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    val mFragmentList: ArrayList<Fragment> = ArrayList()
    val mFragmentTitleList: ArrayList<CharSequence> = ArrayList()

    /**
     * Returns the stored instance instead of creating a new one, and throws for positions at or
     * beyond getCount.
     */
    override fun getItem(position: Int): Fragment {
        Timber.d("in getItem, position => $position")
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Fragments added after the pager is attached appear only after notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }
}
