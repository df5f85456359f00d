/*
 * Shows the citizen report list as four tabs, one per report state from 1 to 4, with each tab
 * label showing a state name and its count. initView reads the service type from the launch intent
 * and uses it to set the title. It then builds one ReportDistributionFragment per state and binds
 * them to the tab layout through TabPagerAdapter. The same service type also decides which
 * tag-count request the view model runs. initData then observes the counts and rewrites the tab
 * labels in place.
 */
package com.jh.governmentHotline.activity

import android.content.Context
import android.content.Intent

import com.jh.common.app.application.AppSystem
import com.jh.current.ui.BaseKtActivity
import com.jh.governmentHotline.adapter.TabPagerAdapter
import com.jh.governmentHotline.fragment.ReportDistributionFragment
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.ActivityGDistrbutionListBinding

class GDistributionListActivity :
    BaseKtActivity<ActivityGDistrbutionListBinding, ReportHandleModel>() {

    private lateinit var tagAdapter: TabPagerAdapter
    private var serviceType = ""
    /**
     * Initial labels with zero counts; index i holds state i+1. The list object itself is handed
     * to the adapter, and initData replaces its entries before calling notifyDataSetChanged.
     */
    private val titleLists = arrayListOf("待处理(0)", "处理中(0)", "已处理(0)", "无效问题(0)")

    companion object {
        // Stores serverType under the "serviceType" key that initView reads back.
        fun startActivity(context: Context, serverType: String) {
            val intent = Intent(context, GDistributionListActivity::class.java)
            intent.putExtra("serviceType", serverType)
            context.startActivity(intent)
        }
    }

    override fun showMessage(obj: Any) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_g_distrbution_list
    }

    override fun initView() {
        binding.titleBar.setBottomLine(false)
        // getStringExtra returns null when the extra is absent, and the cast to String then
        // throws, so launches must go through startActivity.
        serviceType = intent.getStringExtra("serviceType") as String

        if (serviceType == "J") {
            binding.titleBar.titleText = "12345提报问题"
        } else {
            binding.titleBar.titleText = "进度查询"
        }

        // The fragment order matches titleLists: page 0 is state 1 through page 3 is state 4.
        val fragments = arrayListOf(
            ReportDistributionFragment.newInstance(
                this, 1, serviceType
            ),
            ReportDistributionFragment.newInstance(
                this, 2, serviceType
            ),
            ReportDistributionFragment.newInstance(
                this, 3, serviceType
            ),
            ReportDistributionFragment.newInstance(
                this, 4, serviceType
            )
        )

        tagAdapter = TabPagerAdapter(
            supportFragmentManager,
            titleLists,
            fragments
        )
        binding.v4MainViewpager.adapter = tagAdapter
        binding.v4MainViewpager.currentItem = 0
        // With the limit equal to the page count, all four fragments stay created while the user
        // switches tabs.
        binding.v4MainViewpager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.v4MainViewpager)

        // Type "J" requests counts with the app id and zero coordinates; any other type uses the
        // separate getMTags request.
        if (serviceType == "J") {
            mViewModel.getTags(this, "J", AppSystem.getInstance().appId, 0.0, 0.0)
        } else {
            mViewModel.getMTags()
        }

        binding.titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}
            override fun onRightClick() {}
        })
    }

    override fun initData() {
        mViewModel.reportTags.observe(this) {
            for (tags in it) {
                // For example, reportState 2 with remark R and reportNum 5 makes tab 1 read
                // "R(5)"; states outside 1–4 change nothing.
                when (tags.reportState) {
                    1 -> titleLists[0] = tags.reportStateRemark + "(" + tags.reportNum + ")"
                    2 -> titleLists[1] = tags.reportStateRemark + "(" + tags.reportNum + ")"
                    3 -> titleLists[2] = tags.reportStateRemark + "(" + tags.reportNum + ")"
                    4 -> titleLists[3] = tags.reportStateRemark + "(" + tags.reportNum + ")"
                }
            }
            tagAdapter.notifyDataSetChanged()
        }
        mViewModel.assignReportResult.observe(this) {
            // On success the counts are reloaded with type "J" whatever serviceType is; on failure
            // only the message is shown.
            if (it.resutl) {
                mViewModel.getTags(this, "J", AppSystem.getInstance().appId, 0.0, 0.0)
            } else {

                JHToastUtils.showShortToast(it.msg.toString())
            }
        }
    }

}
