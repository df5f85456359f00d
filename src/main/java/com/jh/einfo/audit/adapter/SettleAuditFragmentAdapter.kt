/*
 * Feeds a FragmentPagerAdapter from a fixed list of fragments given at construction: the page
 * count is the list size, and page n is the fragment at index n.
 */
package com.jh.einfo.audit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SettleAuditFragmentAdapter(fm: FragmentManager, fragments: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    var mFragemnts: List<Fragment>

    override fun getCount(): Int {
        return mFragemnts.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragemnts[position]
    }

    init {
        mFragemnts = fragments
    }
}
