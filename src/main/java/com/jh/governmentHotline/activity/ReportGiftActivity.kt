/*
 * Shows the user's total reward amount and the list of reward details. initView starts the
 * getUserReward request and attaches an empty RewardAdapter to the list. initData observes
 * rewardBean; it writes the total into the text view and hands the accumulated details to the
 * adapter.
 */
package com.jh.governmentHotline.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.current.ui.BaseKtActivity
import com.jh.governmentHotline.adapter.RewardAdapter
import com.jh.governmentHotline.data.Reward
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.jhstyle.view.JHTitleBar
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.ActivityReportGiftBinding

import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.roundToInt

class ReportGiftActivity : BaseKtActivity<ActivityReportGiftBinding, ReportHandleModel>() {
    private lateinit var rewardAdapter: RewardAdapter
    private var rewardLists: ArrayList<Reward> = arrayListOf()
    override fun showMessage(obj: Any) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_gift
    }

    override fun initView() {
        binding.titleBar.titleText = "有奖12345"
        binding.titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}
            override fun onRightClick() {}

        })

        // The request is issued here, while the result is only consumed by the rewardBean observer
        // registered in initData.
        mViewModel.getUserReward()

        rewardAdapter = RewardAdapter(this)
        binding.rlReward.adapter = rewardAdapter
        binding.rlReward.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun initData() {
        mViewModel.rewardBean.observe(this){
            // whole amounts are shown without a decimal part
            if(abs(it.rewardAllAmount - it.rewardAllAmount.roundToInt())<Double.MIN_VALUE)
                binding.tvTotalGift.text = it.rewardAllAmount.toInt().toString()
            else binding.tvTotalGift.text = it.rewardAllAmount.toString()
            // Details are appended to rewardLists rather than replacing it, so each emission adds
            // to the entries already held before the adapter gets the list.
            rewardLists.addAll(it.rewardDetails)
            rewardAdapter.setLists(rewardLists)
        }

    }
}
