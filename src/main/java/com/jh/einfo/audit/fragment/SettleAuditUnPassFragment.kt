/*
 * Shows a paged list of settlement audit entries, with pull-to-refresh and load-more, and can
 * filter it by keyword or screen settings. onCreateView inflates the binding, then initView wires
 * the adapter and refresh layout, and initData creates the presenter and may start the first load.
 * Each load shows a progress dialog and asks SettleAuditListPresenter for the current page; the
 * presenter answers through listSuccess or listError. Those callbacks read the shared
 * refreshBehavior and pageIndex to decide whether rows are replaced or appended. Any call that
 * reaches loadData needs onCreateView to have run first, because presenter and binding are
 * lateinit.
 */
package com.jh.einfo.audit.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.common.dialog.ProgressDialog
import com.jh.einfo.audit.activity.SettleAuditDetailActivity
import com.jh.einfo.audit.adapter.SettleAuditListAdapter
import com.jh.einfo.audit.callback.SettleAuditListCallback
import com.jh.einfo.audit.data.BaseSettleAuditRes
import com.jh.einfo.audit.data.SettleAuditListData
import com.jh.einfo.audit.data.SettleAuditScreen
import com.jh.einfo.audit.presenter.SettleAuditListPresenter
import com.jh.einfo.databinding.FragmentSettleAuditItemBinding
import com.jh.einfo.utils.DeviceUtils
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.jh.themecomponent.uitls.UniversalImageUtils

class SettleAuditUnPassFragment: Fragment(), SettleAuditListCallback {
    private lateinit var binding: FragmentSettleAuditItemBinding
    private lateinit var presenter: SettleAuditListPresenter
    /**
     * listSuccess and listError read this to choose which refresh-layout animation to finish and
     * whether the rows are replaced (1) or appended (2).
     */
    private var refreshBehavior = 1//1,刷新，2，加载更多
    private var pageType = 0
    /**
     * The page number is raised before a load-more and lowered again if that load fails. So a
     * failed fetch of page 3 leaves it at 2, and the next load-more asks for page 3 again.
     */
    private var pageIndex = 1
    private var keyWord: String = ""
    private var screenData: SettleAuditScreen = SettleAuditScreen()
    private lateinit var listAdapter: SettleAuditListAdapter
    private var list = mutableListOf<SettleAuditListData>()
    /**
     * The dialog is built lazily on its first show, which happens only after the fragment is
     * attached to an activity.
     */
    private val mProgress: ProgressDialog by lazy { ProgressDialog(activity, "加载中...") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettleAuditItemBinding.inflate(inflater,container, false)
        initView()
        initData()
        return binding.root
    }

    /**
     * When the "pageType" argument is missing, getInt returns 0. With pageType 1 the list loads at
     * once; otherwise it loads only if a keyword was already set.
     */
    fun initData() {
        arguments?.let {
            pageType = it.getInt("pageType")
        }
        presenter = SettleAuditListPresenter(this)
        if (pageType == 1) {
            loadData()
        } else if (keyWord.isNotEmpty()) {
            loadData()
        }
    }

    /**
     * With no keyword, a generic placeholder image sized 175×215 dp is shown. With a keyword, a
     * message naming that keyword is shown instead.
     */
    private fun setNoDataView() {
        binding.apply {
            refreshSettleAudit.visibility = View.GONE
            rcySettleAudit.visibility = View.GONE

            if (keyWord.isEmpty()) {
                this.clSettleAuditSearchNoData.visibility = View.GONE
                this.svSettleAudit.visibility = View.VISIBLE
                this.svSettleAudit.setNoDataShow(false)
                svSettleAudit.setPlaceImg(UniversalImageUtils.getInstance().imgNoData,
                    DeviceUtils.dip2px(activity, 175f), DeviceUtils.dip2px(activity, 215f))
            }else{
                this.svSettleAudit.visibility = View.GONE
                this.clSettleAuditSearchNoData.visibility = View.VISIBLE

                // the keyword is escaped so it is shown as plain text inside the markup
                val tip = String.format("%s <strong><font color='#2D2F32'>%s</font></strong> %s",
                    "未找到",
                    "“" + TextUtils.htmlEncode(keyWord) + " ”",
                    "相关内容")
                tvSearchNoData.text = Html.fromHtml(tip)
            }
        }
    }

    /**
     * This resets paging to a fresh first-page refresh. It only fetches when currentIndex is 2;
     * otherwise the keyword is just stored for the next load.
     */
    fun setKeyWord(keyWord: String, currentIndex: Int) {
        this.keyWord = keyWord
        refreshBehavior = 1
        pageIndex = 1
        if (currentIndex == 2) {
            loadData()
        }
    }

    /**
     * Works like setKeyWord, but replaces the screen filter that is sent with every list request.
     */
    fun setScreenDto(screenDto: SettleAuditScreen, currentIndex: Int) {
        screenData = screenDto
        refreshBehavior = 1
        pageIndex = 1
        if (currentIndex == 2) {
            loadData()
        }
    }

    /**
     * Paging is not reset here, so the current pageIndex and refreshBehavior are reused. For
     * example, after a load-more to page 2, this fetches page 2 again and appends it.
     */
    fun refreshData() {
        loadData()
    }

    fun setReason(reason: String) {
        presenter.autoAudit("currentStoreId", false, reason)
    }

    private fun loadData() {
        showLoadDialog()
        // The constant 3 matches the value given to the adapter and to the detail activity.
        presenter.getBusinessEnterAuditList(keyWord, 3, pageIndex, screenData)
    }

    fun initView() {
        binding.refreshSettleAudit.setHeaderView(ProgressLayout(activity))
        binding.refreshSettleAudit.setOverScrollRefreshShow(false)
        initRefreshListener()
        // The adapter holds the same list instance, so the callbacks change list in place and then
        // call notifyDataSetChanged.
        listAdapter = SettleAuditListAdapter(3, activity, list)
        binding.rcySettleAudit.adapter = listAdapter
        binding.rcySettleAudit.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        listAdapter.setOnClickListener(object : SettleAuditListAdapter.OnClickListener {
            override fun onItemClick(storeId: String, placeId: String) {
                SettleAuditDetailActivity.startActivity(requireActivity(), 3, storeId, placeId)
            }

            override fun onClickPass(storeId: String, placeId: String) {

            }

            override fun onClickUnPass(storeId: String, placeId: String) {

            }

            override fun onClickUpdate(storeId: String, placeId: String) {

            }

        })
    }

    private fun initRefreshListener() {
        binding.refreshSettleAudit.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                refreshBehavior = 2
                pageIndex += 1
                loadData()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                refreshBehavior = 1
                pageIndex = 1
                loadData()
            }
        })
    }

    private fun showLoadDialog() {
        if (!mProgress.isShowing)
            mProgress.show()
    }
    private fun hideLoadDialog() {
        if (mProgress.isShowing)
            mProgress.dismiss()
    }

    override fun auditSuccess(settleAuditRes: BaseSettleAuditRes) {
        TODO("Not yet implemented")
    }

    override fun auditError(errMsg: String) {
        TODO("Not yet implemented")
    }

    /**
     * On a refresh, the old rows are cleared before the new ones are added. On a load-more, the
     * result is appended.
     */
    override fun listSuccess(result: MutableList<SettleAuditListData>?) {
        hideLoadDialog()
        when (refreshBehavior) {
            1 -> {
                binding.refreshSettleAudit.finishRefreshing()
                if (list.isNotEmpty()) {
                    list.clear()
                }
            }
            2 -> {
                binding.refreshSettleAudit.finishLoadmore()
            }
        }
        // An empty load-more result keeps the existing rows visible. For example, with 10 rows
        // shown and page 3 empty, the 10 rows stay. An empty refresh result switches to the
        // no-data view instead.
        if (!result.isNullOrEmpty() && result.size > 0) {
            list.addAll(result)
            binding.apply {
                refreshSettleAudit.visibility = View.VISIBLE
                rcySettleAudit.visibility = View.VISIBLE
                svSettleAudit.visibility = View.GONE
                clSettleAuditSearchNoData.visibility = View.GONE
            }
        }else if (refreshBehavior == 1){
            setNoDataView()
        }
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Rows that were already loaded are kept after a failure. The empty view appears only if
     * nothing has been loaded yet.
     */
    override fun listError(errMsg: String) {
        hideLoadDialog()
        when (refreshBehavior) {
            1 -> binding.refreshSettleAudit.finishRefreshing()
            2 -> {
                binding.refreshSettleAudit.finishLoadmore()
                pageIndex -= 1
            }
        }
        if (list.isEmpty()) {
            setNoDataView()
        }
    }
}
