/*
 * Serves a fixed list of fragments to a ViewPager, so the list's size and order set the pages.
 */
package com.jh.live.groupdining.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SmartTabItemAdapter(
    val list: List<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    override fun getCount() = list.size

    /**
     * Returns the stored instance itself rather than creating a fragment.
     */
    override fun getItem(position: Int) = list[position]
}
