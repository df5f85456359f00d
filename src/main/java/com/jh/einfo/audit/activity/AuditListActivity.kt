/*
 * Shows a paged list of audit items for the current user, filtered by a status set that two tabs
 * switch between. Every fetch goes through getData, which builds a request from the current
 * statusArray and pageIndex with a page size of 10. The observer set up in initData receives each
 * page. It appends the page to auditList, rebuilds the adapter, switches between the list and the
 * empty placeholder, and stops the refresh or load-more animation according to refreshBehavior.
 * Resuming, pull-to-refresh and switching tabs all clear the list and go back to page 1, while
 * load-more only advances the page, so rows build up.
 */
package com.jh.einfo.audit.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.common.bean.ContextDTO
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.audit.adapter.AuditBusinessStatusAdapter
import com.jh.einfo.audit.data.AuditBean
import com.jh.einfo.audit.data.AuditListReq
import com.jh.einfo.audit.model.AuditViewModel
import com.jh.einfo.databinding.ActivityAuditListBinding
import com.jh.einfo.utils.DeviceUtils
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.system.application.AppSystem
import com.jh.themecomponent.uitls.UniversalImageUtils

/**
 * 审核列表
 */
class AuditListActivity :
    BaseKtActivity<ActivityAuditListBinding, AuditViewModel>(), View.OnClickListener {
    // 审核状态筛选条件
    private var statusArray = arrayOf(0)
    /**
     * Rows from every page loaded so far; it is cleared before any page-1 fetch so the observer
     * can always just append.
     */
    private var auditList = ArrayList<AuditBean>()
    /**
     * Passed to the detail screen on item tap; starts as a fixed label and is replaced by the
     * chosen tab's text in onClick.
     */
    private var titleName: String = "营业审核"
    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the screen comes back to the foreground, so the list
        // matches the server after returning from another screen.
        auditList.clear()
        pageIndex = 1
        refreshBehavior = 1
        getData()
    }

    // 1 刷新 2 加载
    private var refreshBehavior = 1
    /**
     * 1-based page number sent in the request; for example, two load-mores after a refresh ask for
     * page 3.
     */
    private var pageIndex: Int = 1


    override fun initData() {
        mViewModel.auditListRes.observe(this, Observer {
            // A null result skips this whole block, including stopping the refresh animation and
            // closing the loading dialog.
            if (it != null) {
                auditList.addAll(it)
                // The adapter is rebuilt around the whole accumulated list each time a page
                // arrives.
                initAdapter()

                // Emptiness is checked on the accumulated list, not the new page, so an empty
                // later page leaves the existing rows visible.
                if (auditList.isEmpty()) {
                    binding.recycleview.visibility = View.GONE
                    binding.svAudit.visibility = View.VISIBLE
                    binding.svAudit.setNoDataShow(false)
                    binding.svAudit.setPlaceHint("暂无数据")
                    binding.svAudit.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DeviceUtils.dip2px(binding.root.context, 175f),
                        DeviceUtils.dip2px(binding.root.context, 215f)
                    )
                } else {
                    binding.recycleview.visibility = View.VISIBLE
                    binding.svAudit.visibility = View.GONE

                }
                // refreshBehavior 1 stops the pull-to-refresh animation; any other value stops the
                // load-more animation.
                if (refreshBehavior == 1) {
                    binding.trlRefreshRv.finishRefreshing()
                } else {
                    binding.trlRefreshRv.finishLoadmore()
                }

                JHProgressDialogUtils.getInstance(
                    binding.root.context,
                    "加载中..."
                ).dismiss()
            }
        })
    }

    override fun initView() {
        binding.layoutTitleBar.tvTitle.text = "门店审核列表"
        binding.tvAuditBusiness.setOnClickListener(this)
        binding.tvAuditClose.setOnClickListener(this)
        binding.layoutTitleBar.ivReturn.setOnClickListener(this)
        JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").show()
        binding.trlRefreshRv.setOnRefreshListener(object : RefreshListenerAdapter() {

            // Keeps the current rows and asks for the next page, which the observer appends.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                refreshBehavior = 2
                pageIndex += 1
                getData()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Clearing first makes the returned page 1 replace the list instead of extending
                // it.
                auditList.clear()
                refreshBehavior = 1
                pageIndex = 1
                getData()

            }
        })
    }

    /**
     * Shows the loading dialog, then requests one page of 10 for the app id, user id, current
     * status filter and pageIndex; the reply comes back through auditListRes.
     */
    fun getData() {
        JHProgressDialogUtils.getInstance(
            binding.root.context,
            "加载中..."
        ).show()
        mViewModel.getBusinessStatusAuditList(
            AuditListReq(
                AppSystem.getInstance().appId,
                ContextDTO.getUserId(),
                statusArray, pageIndex, 10
            )
        )
    }


    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        binding.recycleview.layoutManager = LinearLayoutManager(binding.recycleview.context)
        // A tapped row opens AuditDetailActivity with the current titleName and that row's bean.
        val adapter = AuditBusinessStatusAdapter(
            binding.recycleview.context,
            auditList,
            object : AuditBusinessStatusAdapter.AuditOnItemClick {
                override fun onItemClick(storeBean: AuditBean) {
                    AuditDetailActivity.startActivity(binding.root.context, titleName, storeBean)
                }
            })
        binding.recycleview.adapter = adapter
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_audit_list
    }

    override fun showMessage(obj: Any) {

    }

    override fun onClick(v: View?) {
        when (v) {
            // Highlights this tab, dims the other one, takes this tab's text as the title, and
            // reloads page 1 filtered by status 0.
            binding.tvAuditBusiness -> {
                binding.tvAuditBusiness.setBackgroundResource(R.drawable.bg_audit_tab_select)
                binding.tvAuditBusiness.setTextColor(Color.parseColor("#04A174"))
                binding.tvAuditBusiness.textSize = 16f
                binding.tvAuditClose.setBackgroundResource(0)
                binding.tvAuditClose.setTextColor(Color.parseColor("#606266"))
                binding.tvAuditClose.textSize = 14f
                titleName = binding.tvAuditBusiness.text.toString()
                statusArray = arrayOf(
                    0
                )
                auditList.clear()
                pageIndex = 1
                getData()
            }
            // Mirror of the other tab, but filters by the status set 1 and 5.
            binding.tvAuditClose -> {
                binding.tvAuditClose.setBackgroundResource(R.drawable.bg_audit_tab_select)
                binding.tvAuditClose.setTextColor(Color.parseColor("#04A174"))
                binding.tvAuditClose.textSize = 16f
                binding.tvAuditBusiness.setBackgroundResource(0)
                binding.tvAuditBusiness.setTextColor(Color.parseColor("#606266"))
                binding.tvAuditBusiness.textSize = 14f
                titleName = binding.tvAuditClose.text.toString()
                statusArray = arrayOf(
                    1,
                    5
                )
                auditList.clear()
                pageIndex = 1
                getData()
            }
            binding.layoutTitleBar.ivReturn ->{
                finish()
            }
        }
    }

    companion object {
        /**
         * Plain launcher with no extras and no result expected.
         */
        fun startActivity(context: Context) {
            var intent = Intent(context, AuditListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
