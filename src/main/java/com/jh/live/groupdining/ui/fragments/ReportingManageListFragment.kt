/*
 * Shows a paged list of report-management entries for one audit status, with pull-to-refresh and
 * load-more. The audit status comes from the arguments that newInstance sets. Search text and
 * filter arrive through NotifyReportingManageEvent. Every request sends the shared page, limit,
 * searchContent and filter fields to the view model. One observer, attached in loadData, replaces
 * or appends rows depending on page and decides whether more pages remain.
 */
package com.jh.live.groupdining.ui.fragments

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.LazyAbstractBaseKtFragment
import com.jh.common.login.ILoginService
import com.jh.eventControler.EventControler
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.adapters.ReportManageAdapter
import com.jh.live.groupdining.bean.ReportingManageContent
import com.jh.live.groupdining.event.NotifyReportingManageEvent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.live.utils.HttpUtils
import com.jh.qgp.utils.GoToWebviewUtil
import com.jh.qgp.utils.Utils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.jh.templateinterface.event.OnPagerGoBackEvent
import com.pelmedor.commonlib.livecom.R

/**
 * Bundle key that holds the audit status passed to newInstance and read in onCreate.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Description: 报备 - 管理 - 列表
 */
class ReportingManageListFragment : LazyAbstractBaseKtFragment<GroupDiningModel>() {
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList: RecyclerView
    /**
     * One-based page number; the observer treats page 1 as a fresh list and any higher page as an
     * append.
     */
    private var page: Int = 1
    /**
     * Page size; a response shorter than this means no further pages.
     */
    private val limit: Int = 20
    private var searchContent: String = ""
    private var auditStatus: Int = 0
    private var filter: CoFilerScreenDto? = null
    /**
     * Set by loadData, so events that arrive before the lazy first load only store their values
     * and do not send a request.
     */
    private var isInitLoad = false

    private val mAdapter: ReportManageAdapter by lazy {
        val reportManageAdapter = ReportManageAdapter(requireContext(), arrayListOf())
        // Tapping a row opens a read-only web page for that entry, passing the store id, the login
        // nickname and account, and the entry's id.
        reportManageAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as ReportingManageContent).run {
                GoToWebviewUtil.goToWebview(
                    requireContext(),
                    "${HttpUtils.getPatrolUiAddress()}mobile/patrolMobile/index.html#/eportOnManage?storeId=${Utils.getStoreId()}&userName=${ILoginService.getIntance().loginNickName}&userAccount=${ILoginService.getIntance().account}&Id=$id&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=1&readOnly=1", ""
                )
            }
        }
        reportManageAdapter
    }

    override fun initView() {
        bindView.apply {
            srlRefresh = findViewById(R.id.srl_refresh)
            rvList = findViewById(R.id.rv_list)
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = mAdapter
            srlRefresh.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setRefreshFooter(ClassicsFooter(requireContext()))
                setRefreshHeader(ClassicsHeader(requireContext()))
                setEnableFooterFollowWhenNoMoreData(true)
                setOnLoadMoreListener {
                    // Advances the page before the request, so the observer appends the result.
                    page++
                    mViewModel.getReportManageList(auditStatus, page, limit, searchContent, filter)
                }
                setOnRefreshListener {
                    page = 1
                    mViewModel.getReportManageList(auditStatus, page, limit, searchContent, filter)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun loadData() {
        isInitLoad = true
        page = 1
        showProgress()
        mViewModel.getReportManageList(auditStatus, page, limit, searchContent, filter)
        // Each result hides the progress indicator shown for the first load.
        mViewModel.handleReportManageData.observe(this) {
            hideProgress()
            // A refresh after 40 loaded rows sets page to 1, so the first 20 rows replace the list
            // instead of being added to it.
            if (page == 1) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it)
            }
            // With no rows, load-more is turned off and the empty view is set only once.
            if (mAdapter.data.isNullOrEmpty()) {
                srlRefresh.setEnableLoadMore(false)
                if (mAdapter.emptyView == null)
                    mAdapter.emptyView =
                        getEmptyLay(requireContext(), "暂无数据", R.drawable.bg_store_no_data)
            } else {
                // With limit 20, a response of 13 rows shows the no-more-data footer, while a full
                // 20 leaves load-more enabled.
                if (it.size < limit) {
                    srlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    srlRefresh.finishLoadMore()
                    srlRefresh.setEnableLoadMore(true)
                }
            }
            // Ends the refresh header whether the request came from a refresh, a load-more or an
            // event.
            srlRefresh.finishRefresh()
        }
    }

    override fun showMessage(obj: Any) {
    }

    companion object {
        @JvmStatic
        fun newInstance(auditStatus: Int) = ReportingManageListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, auditStatus)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_reporting_manage_list

    /**
     * Registers for events here; the matching unregister happens in onDetach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            auditStatus = it.getInt(ARG_PARAM1)
        }
        EventControler.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventControler.getDefault().unregister(this)
    }

    fun onEventMainThread(notifyReportingManageEvent: NotifyReportingManageEvent) {
        // Stores the query before the isInitLoad check, so the first loadData request already uses
        // it.
        searchContent = notifyReportingManageEvent.searchContent
        filter = notifyReportingManageEvent.filter
        if (isInitLoad) {
            page = 1
            mViewModel.getReportManageList(auditStatus, page, limit, searchContent, filter)
        }
    }

    /**
     * Returning from another page reloads from page 1 with the current query.
     */
    fun onEventMainThread(onPagerGoBackEvent: OnPagerGoBackEvent) {
        if (isInitLoad) {
            page = 1
            mViewModel.getReportManageList(auditStatus, page, limit, searchContent, filter)
        }
    }

}
