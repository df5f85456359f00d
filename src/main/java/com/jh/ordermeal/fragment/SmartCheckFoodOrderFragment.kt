/*
 * Shows check-food orders in four tabs, each a SmartCheckFoodOrderItemFragment created with its
 * own arguments. A ViewPager pages them and a SlidingTabLayout labels them. onCreateView inflates
 * the layout and lets handleView wire the adapter, pager and tab strip before returning the view.
 */
package com.jh.ordermeal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.jh.ordermeal.R
import com.jh.ordermeal.adapter.SmartTabItemAdapter

class SmartCheckFoodOrderFragment : Fragment() {
    /**
     * The labels follow page order: all, pending payment, success, failure. SlidingTabLayout needs
     * exactly one title per page added in handleView.
     */
    val titles: Array<String> = arrayOf("全部", "待支付", "交易成功", "交易失败")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_smart_check_food_order, container, false)
        handleView(view)
        return view
    }

    private fun handleView(view: View) {
        val mFragments: ArrayList<Fragment> = ArrayList()
        mFragments.add(SmartCheckFoodOrderItemFragment.newInstance(8, -1, -1))
        mFragments.add(SmartCheckFoodOrderItemFragment.newInstance(8, 0, 0))
        mFragments.add(SmartCheckFoodOrderItemFragment.newInstance(8, 3, -1))
        mFragments.add(SmartCheckFoodOrderItemFragment.newInstance(8, 5, -1))
        // childFragmentManager is used because the pages live inside this fragment.
        val statusPagerAdapter = SmartTabItemAdapter(mFragments, childFragmentManager)
        view.findViewById<ViewPager>(R.id.vp_fragment).adapter = statusPagerAdapter
        // With four pages, a limit of 3 keeps every tab's fragment alive while switching.
        view.findViewById<ViewPager>(R.id.vp_fragment).offscreenPageLimit = 3
        view.findViewById<SlidingTabLayout>(R.id.stl_tab).setViewPager(view.findViewById(R.id.vp_fragment), titles)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SmartCheckFoodOrderFragment().apply {
            }
    }
}
