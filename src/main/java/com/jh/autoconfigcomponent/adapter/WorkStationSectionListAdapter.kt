/*
 * Feeds ViewPager2 from a fixed, prebuilt fragment list: the page count is its size, and each
 * position returns that list's existing instance.
 */
package com.jh.autoconfigcomponent.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jh.autoconfigcomponent.fragment.WorkStationSectionListFragment

class WorkStationSectionListAdapter(
    val fragmentList: List<WorkStationSectionListFragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int) = fragmentList[position]
}
