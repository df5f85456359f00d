/*
 * Feeds a view pager four risk-point content fragments. The fragments are created once with the
 * adapter, so getItem returns the same instances each time.
 */
package com.jh.amapcomponent.risk_point.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jh.amapcomponent.risk_point.RiskContentShowFragment

class RiskPointPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    /**
     * List order must match getPageTitle: index 0 appears under the first title, and index 3
     * (argument 20) appears under the last.
     */
    private val fragmentList: List<RiskContentShowFragment> = listOf(
        RiskContentShowFragment(1),
        RiskContentShowFragment(2),
        RiskContentShowFragment(3),
        RiskContentShowFragment(20)
    )

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {


        return fragmentList[position]

    }


    override fun getPageTitle(position: Int): CharSequence? {
        // 返回页面标题
        return when (position) {
            0 -> "待办点位"
            1 -> "已办"
            2 -> "超期未办"
            3 -> "已办不合格"
            else -> "Tab ${position + 1}"
        }
    }
}
