/*
 * Shows store consumption orders in four tabs. onCreateView inflates the layout shared with the
 * check-food order screen. handleView creates one StoreConsumeOrderItemFragment per tab, sets them
 * on the ViewPager through SmartTabItemAdapter, and binds the SlidingTabLayout with the titles.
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

class StoreConsumeOrderFragment : Fragment() {
    /**
     * The labels follow page order: all, pending payment, success, failure. The tab strip needs
     * exactly one per page.
     */
    private val titles: Array<String> = arrayOf("全部", "待支付", "交易成功", "交易失败")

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
        // Every tab passes the same first argument; only the remaining two vary between tabs.
        mFragments.add(StoreConsumeOrderItemFragment.newInstance(12, -1, -1))
        mFragments.add(StoreConsumeOrderItemFragment.newInstance(12, 0, 0))
        mFragments.add(StoreConsumeOrderItemFragment.newInstance(12, 3, -1))
        mFragments.add(StoreConsumeOrderItemFragment.newInstance(12, 5, -1))
        // childFragmentManager keeps the pages' lifecycle tied to this fragment.
        val statusPagerAdapter = SmartTabItemAdapter(mFragments, childFragmentManager)
        view.findViewById<ViewPager>(R.id.vp_fragment).adapter = statusPagerAdapter
        // Three offscreen pages means all four tabs stay alive.
        view.findViewById<ViewPager>(R.id.vp_fragment).offscreenPageLimit = 3
        view.findViewById<SlidingTabLayout>(R.id.stl_tab).setViewPager(view.findViewById(R.id.vp_fragment), titles)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            StoreConsumeOrderFragment().apply {

            }
    }
}
