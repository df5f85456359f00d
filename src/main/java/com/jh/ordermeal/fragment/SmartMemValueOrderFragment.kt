/*
 * Builds a four-tab order screen on SmartBaseKtFragment. initView creates one
 * SmartMemberValueOrderItemFragment per tab, sets them on the bound ViewPager through
 * SmartTabItemAdapter, and ties the SlidingTabLayout strip to it. initData and showMessage are
 * left empty.
 */
package com.jh.ordermeal.fragment

import androidx.fragment.app.Fragment
import com.jh.basic.SmartBaseKtFragment
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.adapter.SmartTabItemAdapter
import com.jh.ordermeal.databinding.FragmentSmartMemValueOrderBinding

/**
 *智能点餐会员储值订单
 */
class SmartMemValueOrderFragment :
    SmartBaseKtFragment<FragmentSmartMemValueOrderBinding, SmartMemberValueModel>() {

    /**
     * The labels follow page order: all, pending payment, success, failure.
     */
    val titles: Array<String> = arrayOf("全部", "待支付", "交易成功", "交易失败")

    override fun initView() {
        val mFragments: ArrayList<Fragment> = ArrayList()
        mFragments.add(SmartMemberValueOrderItemFragment.newInstance(9, -1, -1))
        mFragments.add(SmartMemberValueOrderItemFragment.newInstance(9, 0, 0))
        mFragments.add(SmartMemberValueOrderItemFragment.newInstance(9, 3, -1))
        mFragments.add(SmartMemberValueOrderItemFragment.newInstance(9, 5, -1))
        // Child fragment manager, since the pages are nested in this fragment.
        binding.vpFragment.adapter = SmartTabItemAdapter(mFragments, childFragmentManager)
        // A limit of 3 over four pages keeps all tabs in memory.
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
            SmartMemValueOrderFragment().apply {
            }
    }
}
