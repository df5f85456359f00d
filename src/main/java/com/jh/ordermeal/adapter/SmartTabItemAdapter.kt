/*
 * Serves a fixed list of fragments to a ViewPager: the page count is the list size, and getItem
 * returns the prebuilt fragment at that position.
 */
package com.jh.ordermeal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SmartTabItemAdapter(val list: List<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }
}
