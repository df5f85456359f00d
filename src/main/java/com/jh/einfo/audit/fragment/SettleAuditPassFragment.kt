/*
 * Shows a paged, pull-to-refresh list of settle-audit entries and fetches its rows through
 * SettleAuditListPresenter, which answers through the SettleAuditListCallback methods listSuccess
 * and listError. onCreateView must run initView before initData, because initData creates the
 * presenter that every load uses. keyWord, screenData, pageIndex and refreshBehavior are set
 * before each request and read again when the callback arrives, which decides whether rows are
 * replaced or appended. setKeyWord, setScreenDto and pull-down all reset paging to page 1, while
 * load-more advances it.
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

/**
 * 审核通过
 */
class SettleAuditPassFragment : Fragment(), SettleAuditListCallback {

    private lateinit var binding: FragmentSettleAuditItemBinding
    /**
     * Read from the "pageType" argument in initData; only the value 1 starts a load there without
     * a keyword.
     */
    private var pageType = 0//页面分类
    private lateinit var listAdapter: SettleAuditListAdapter
    /**
     * Read later by listSuccess and listError to choose between replacing or appending rows and
     * which refresh animation to end.
     */
    private var refreshBehavior = 1//刷新行为1下拉刷新2上拉加载更多
    /**
     * Page number sent with each request; every refresh, keyword change or filter change resets it
     * to 1.
     */
    private var pageIndex = 1
    private var keyWord = ""
    private lateinit var presenter: SettleAuditListPresenter
    private var screenData = SettleAuditScreen()
    /**
     * listAdapter is built on this same instance, so rows are changed in place and then announced
     * with notifyDataSetChanged.
     */
    private var list = mutableListOf<SettleAuditListData>()
    /**
     * Built on first use, which is in loadData after the view exists, so activity is available to
     * pass in.
     */
    private val mProgress by lazy {
        ProgressDialog(activity, "加载中...")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettleAuditItemBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding.root
    }

    /**
     * Creates the presenter used by loadData and setReason, so this must run before any load.
     */
    fun initData() {
        arguments?.apply {
            pageType = this.getInt("pageType")
        }
        presenter = SettleAuditListPresenter(this@SettleAuditPassFragment)
        // Other page types wait for a keyword, and keyWord is still empty here unless setKeyWord
        // ran before the view was created.
        if (pageType == 1)
            loadData()
        else {
            if (keyWord.isNotEmpty())
                loadData()
        }
    }

    /**
     * Hides the list and shows one of two empty states: a placeholder image when no keyword is
     * set, or a not-found message that names the keyword.
     */
    private fun setNoDataView() {
        binding.refreshSettleAudit.visibility = View.GONE
        binding.rcySettleAudit.visibility = View.GONE

        if (keyWord.isEmpty()) {
            binding.clSettleAuditSearchNoData.visibility = View.GONE
            binding.svSettleAudit.visibility = View.VISIBLE
            binding.svSettleAudit.setNoDataShow(false)
            val imgNoData = UniversalImageUtils.getInstance().imgNoData
            binding.svSettleAudit.setPlaceImg(imgNoData,
                DeviceUtils.dip2px(activity, 175f),
                DeviceUtils.dip2px(activity, 215f))
        } else {
            binding.svSettleAudit.visibility = View.GONE
            binding.clSettleAuditSearchNoData.visibility = View.VISIBLE
            // The keyword is HTML-escaped before it goes into the markup, so a search containing <
            // or & shows as typed and is not parsed as tags.
            val html: String = String.format("%s <strong><font color='#2D2F32'>%s</font></strong> %s",
                "未找到", "\u201C" + TextUtils.htmlEncode(keyWord) + " \u201D", "相关内容")
            binding.tvSearchNoData.text = Html.fromHtml(html)
        }
    }

    /**
     * Starts a fresh first-page search; currentIndex 1 fetches now, and any other value only
     * stores the keyword and resets paging for a later load.
     */
    fun setKeyWord(keyWord: String, currentIndex: Int) {
            this.keyWord = keyWord
        pageIndex = 1
        refreshBehavior = 1
        if (currentIndex == 1) {
            loadData()
        }
    }

    /**
     * Follows the same reset-and-maybe-load rule as setKeyWord, but replaces the filter sent with
     * every request.
     */
    fun setScreenDto(screenDto: SettleAuditScreen, currentIndex: Int) {
        this.screenData = screenDto
        pageIndex = 1
        refreshBehavior = 1
        if (currentIndex == 1) {
            loadData()
        }
    }

    fun refreshData(){
        loadData()
    }

    /**
     * Sends a decision with isPass false through the presenter; the result comes back to
     * auditSuccess or auditError, which do nothing.
     */
    fun setReason(reason: String) {
        val isPass = false
        val currentStoreId = "currentStoreId"
        presenter.autoAudit(currentStoreId, isPass, reason)
    }

    /**
     * Shows the progress dialog first, and both listSuccess and listError hide it again.
     */
    private fun loadData() {
        showLoadDialog()
        presenter.getBusinessEnterAuditList(keyWord, 2,  pageIndex, screenData)
    }

    fun initView() {
        val header = ProgressLayout(activity)
        binding.refreshSettleAudit.setHeaderView(header)
        // 关闭越界效果
        binding.refreshSettleAudit.setOverScrollRefreshShow(false)
        initRefreshListener()

        listAdapter = SettleAuditListAdapter(2, activity, list)
        binding.rcySettleAudit.adapter = listAdapter
        binding.rcySettleAudit.layoutManager = LinearLayoutManager(activity)

        // Only item taps act here; the update, pass and unpass callbacks are left empty in this
        // list.
        listAdapter.setOnClickListener(object : SettleAuditListAdapter.OnClickListener{
            override fun onItemClick(storeId: String, placeId: String) {
                SettleAuditDetailActivity.startActivity(requireActivity(), 3,
                    storeId, placeId)
            }

            override fun onClickUpdate(storeId: String, placeId: String) {
            }

            override fun onClickPass(storeId: String, placeId: String) {
            }

            override fun onClickUnPass(storeId: String, placeId: String) {
            }
        })
    }

    private fun initRefreshListener(){
        binding.refreshSettleAudit.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                refreshBehavior = 1
                pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // The page advances before the request, so page 3 becomes 4, and listError returns
                // it to 3 if the request fails.
                refreshBehavior = 2
                pageIndex++
                loadData()
            }
        })
    }

    /**
     * 显示加载dialog
     */
    private fun showLoadDialog() {
        // The guard keeps repeated loads from calling show on a dialog that is already visible.
        if (!mProgress.isShowing) {
            mProgress.show()
        }
    }

    /**
     * 隐藏加载dialog
     */
    private fun hideLoadDialog() {
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    override fun listSuccess(result: MutableList<SettleAuditListData>?) {
        hideLoadDialog()
        // A refresh clears the old rows before adding the new ones, while a load-more keeps them
        // and appends.
        if (refreshBehavior == 1) {
            binding.refreshSettleAudit.finishRefreshing()
            if (list.isNotEmpty())list.clear()
        }
        else if (refreshBehavior == 2) {
            binding.refreshSettleAudit.finishLoadmore()
        }
        // A null or empty page after a load-more changes nothing, so the shown rows stay; only an
        // empty refresh shows the no-data view.
        if (result != null && result.size > 0) {
            list.addAll(result)
            binding.refreshSettleAudit.visibility = View.VISIBLE
            binding.rcySettleAudit.visibility = View.VISIBLE
            binding.svSettleAudit.visibility = View.GONE
            binding.clSettleAuditSearchNoData.visibility = View.GONE
        } else {
            if (refreshBehavior == 1){
                setNoDataView()
            }
        }
        // Runs on every path so the adapter sees the cleared or extended list.
        listAdapter.notifyDataSetChanged()
    }

    override fun listError(errMsg: String) {
        hideLoadDialog()
        if (refreshBehavior == 1) {
            binding.refreshSettleAudit.finishRefreshing()
        } else if (refreshBehavior == 2) {
            binding.refreshSettleAudit.finishLoadmore()
            // Undoes the increment from onLoadMore, so the next load-more asks for the failed page
            // again.
            pageIndex--
        }
        // An error keeps the rows already shown; only an empty list switches to the no-data view.
        if (list.isEmpty()) {
            setNoDataView()
        }
    }

    override fun auditSuccess(settleAuditRes: BaseSettleAuditRes) {

    }

    override fun auditError(errMsg: String) {

    }
}
