/*
 * Builds a four-tab order screen on SmartBaseKtFragment, reusing the member-value layout and
 * binding class. initView creates one StoreMemberValueOrderItemFragment per tab, sets them on the
 * bound ViewPager through SmartTabItemAdapter, and links the SlidingTabLayout with the titles.
 * initData and showMessage do nothing.
 */
package com.jh.ordermeal.fragment

import androidx.fragment.app.Fragment
import com.jh.basic.SmartBaseKtFragment
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.adapter.SmartTabItemAdapter
import com.jh.ordermeal.databinding.FragmentSmartMemValueOrderBinding

class StoreMemValueOrderFragment :
    SmartBaseKtFragment<FragmentSmartMemValueOrderBinding, SmartMemberValueModel>() {

    /**
     * The labels follow page order: all, pending payment, success, failure.
     */
    val titles: Array<String> = arrayOf("全部", "待支付", "交易成功", "交易失败")

    override fun initView() {
        val mFragments: ArrayList<Fragment> = ArrayList()
        mFragments.add(StoreMemberValueOrderItemFragment.newInstance(9, -1, -1))
        mFragments.add(StoreMemberValueOrderItemFragment.newInstance(9, 0, 0))
        mFragments.add(StoreMemberValueOrderItemFragment.newInstance(9, 3, -1))
        mFragments.add(StoreMemberValueOrderItemFragment.newInstance(9, 5, -1))
        binding.vpFragment.adapter = SmartTabItemAdapter(mFragments, childFragmentManager)
        // With four pages, a limit of 3 keeps every tab alive once created.
        binding.vpFragment.offscreenPageLimit = 3
        binding.stlTab.setViewPager(binding.vpFragment, titles)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_mem_value_order
    }

    override fun initData() {

    }

    override fun showMessage(obj: Any) {
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            StoreMemValueOrderFragment().apply {
            }
    }
}
