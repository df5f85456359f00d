/*
 * Shows a paged, searchable list of settlement audit entries and lets the user pass or reject each
 * one. loadData shows the progress dialog and asks the presenter for one page using the current
 * keyword, pageIndex and screenData. The result comes back through listSuccess or listError, where
 * refreshBehavior decides whether rows replace or extend the shared list. A pass is sent to the
 * presenter at once. A reject only records currentStoreId and auditStatus and posts event 3, and
 * setReason later sends that stored audit. auditSuccess then posts event 1 or 2 according to the
 * recorded auditStatus.
 */
package com.jh.einfo.audit.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToastV
import com.jh.common.dialog.ProgressDialog
import com.jh.einfo.audit.activity.SettleAuditDetailActivity
import com.jh.einfo.audit.adapter.SettleAuditListAdapter
import com.jh.einfo.audit.callback.SettleAuditListCallback
import com.jh.einfo.audit.data.BaseSettleAuditRes
import com.jh.einfo.audit.data.EventRefreshData
import com.jh.einfo.audit.data.SettleAuditListData
import com.jh.einfo.audit.data.SettleAuditScreen
import com.jh.einfo.audit.presenter.SettleAuditListPresenter
import com.jh.einfo.databinding.FragmentSettleAuditItemBinding
import com.jh.einfo.utils.DeviceUtils
import com.jh.eventControler.EventControler
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.jh.themecomponent.uitls.UniversalImageUtils

/**
 * 入驻审核列表
 */
class SettleAuditingFragment : Fragment(), SettleAuditListCallback{

    private lateinit var binding: FragmentSettleAuditItemBinding
    private lateinit var listAdapter: SettleAuditListAdapter
    /** 页签类型 */
    private var pageType = 0

    private lateinit var presenter: SettleAuditListPresenter
    /** 刷新行为 1下拉刷新 2加载更多 */
    private var refreshBehavior = 1
    /** 页码 */
    private var pageIndex = 1
    /** 搜索关键字 */
    private var keyWord: String = ""
    private var screenData: SettleAuditScreen = SettleAuditScreen()
    private val list: MutableList<SettleAuditListData> = mutableListOf()
    /** 记录审核不通过的商家 ID */
    private var currentStoreId = ""
    /** 是否审核通过 */
    private var auditStatus = false

    /** 加载对话框 */
    private val mProgress: ProgressDialog by lazy {
        ProgressDialog(activity, "加载中...")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate first: initView and initData both read binding. initData runs second because it
        // builds the presenter, and loadData needs the presenter.
        binding = FragmentSettleAuditItemBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding.root
    }

    fun initData() {
        val args = arguments
        if (args != null) {
            pageType = args.getInt("pageType", 0)
        }
        presenter = SettleAuditListPresenter(this)

        // Only pageType 1, or a keyword set before the view was created, loads on creation. Other
        // tabs wait for setKeyWord, setScreenDto or refreshData.
        if (pageType == 1 || keyWord.isNotEmpty()) {
            loadData()
        }
    }

    /** 无数据或搜索结果无内容时处理 */
    private fun setNoDataView() {
        binding.refreshSettleAudit.visibility = View.GONE
        binding.rcySettleAudit.visibility = View.GONE

        // An empty keyword shows the generic placeholder image. A non-empty keyword shows a search
        // message that quotes the keyword instead.
        if (keyWord.isEmpty()) {
            binding.clSettleAuditSearchNoData.visibility = View.GONE
            binding.svSettleAudit.visibility = View.VISIBLE
            binding.svSettleAudit.setNoDataShow(false)

            binding.svSettleAudit.setPlaceImg(
                UniversalImageUtils.getInstance().imgNoData,
                DeviceUtils.dip2px(activity, 175f),
                DeviceUtils.dip2px(activity, 215f)
            );
        } else {
            binding.svSettleAudit.visibility = View.GONE
            binding.clSettleAuditSearchNoData.visibility = View.VISIBLE
            // The keyword is escaped before it is put into the HTML, so markup typed by the user
            // is shown as text. For example, a<b becomes a&lt;b.
            val text = String.format("%s <strong><font color='#2D2F32'>%s</font></strong> %s", "未找到",
                "“" + Html.escapeHtml(keyWord) + " ”", "相关内容")
            binding.tvSearchNoData.text = Html.fromHtml(text)
        }
    }

    /** 设置关键字搜索 */
    fun setKeyWord(keyWord: String, currentIndex: Int) {
        this.keyWord = keyWord
        refreshBehavior = 1
        pageIndex = 1
        // Paging is reset for every tab, but only tab index 0 reloads now. Other tabs keep the new
        // keyword for their next load.
        if (currentIndex == 0) {
            loadData()
        }
    }

    fun setScreenDto(screenDto: SettleAuditScreen, currentIndex: Int) {
        this.screenData = screenDto
        refreshBehavior = 1
        pageIndex = 1
        if (currentIndex == 0) {
            loadData()
        }
    }
    /**
     * This reuses the current pageIndex and refreshBehavior. If the last action was load-more (2),
     * the returned page is appended rather than replacing the list.
     */
    fun refreshData() {
        loadData()
    }

    /** 审核 */
    fun setReason(reason: String) {
        // The store id and flag come from onClickUnPass. Unlike a pass, no loading dialog is shown
        // before this request.
        presenter.autoAudit(currentStoreId, auditStatus, reason)
    }

    private fun loadData() {
        showLoadDialog()
        presenter.getBusinessEnterAuditList(keyWord, 1, pageIndex, screenData)
    }

    fun initView() {
        binding.refreshSettleAudit.setHeaderView(ProgressLayout(activity))
        binding.refreshSettleAudit.setOverScrollRefreshShow(false)
        initRefreshListener()

        // The adapter gets this same list instance. listSuccess changes the list in place and then
        // calls notifyDataSetChanged to redraw the rows.
        listAdapter = SettleAuditListAdapter(1, activity, list)
        binding.rcySettleAudit.adapter = listAdapter
        binding.rcySettleAudit.layoutManager = LinearLayoutManager(activity)

        listAdapter.setOnClickListener(object : SettleAuditListAdapter.OnClickListener {
            override fun onClickPass(storeId: String, placeId: String) {
                showLoadDialog()
                // The flag is recorded so that auditSuccess knows which refresh event to post.
                auditStatus = true
                presenter.autoAudit(storeId, auditStatus, "")
            }

            override fun onClickUnPass(storeId: String, placeId: String) {
                currentStoreId = storeId
                auditStatus = false
                // The presenter is not called here. The rejection is only sent once setReason
                // supplies the reason for the stored currentStoreId.
                EventControler.getDefault().post(EventRefreshData(3))
            }

            override fun onClickUpdate(storeId: String, placeId: String) {
                SettleAuditDetailActivity.startActivity(requireActivity(), 1, storeId, placeId)
            }

            override fun onItemClick(storeId: String, placeId: String) {
                SettleAuditDetailActivity.startActivity(requireActivity(), 2, storeId, placeId)
            }
        })
    }

    /**
     * 初始化下拉刷新和上拉加载控件
     */
    private fun initRefreshListener() {
        binding.refreshSettleAudit.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                refreshBehavior = 1
                pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                refreshBehavior = 2
                // The page number is raised before the request. listError lowers it again on
                // failure, so if loading page 3 fails, pageIndex returns to 2 and the next
                // load-more asks for page 3 again.
                pageIndex++
                loadData()
            }
        })
    }

    private fun showLoadDialog() {
        // The list calls and the audit calls share one dialog. These checks stop it from being
        // shown twice or dismissed when it is not showing.
        if (!mProgress.isShowing){
            mProgress.show()
        }
    }

    private fun hideLoadDialog() {
        if (mProgress.isShowing){
            mProgress.dismiss()
        }
    }

    override fun listSuccess(result: MutableList<SettleAuditListData>?) {
        hideLoadDialog()
        // Refresh (1) clears the old rows before the new ones are added. Load-more (2) keeps them
        // and appends.
        when (refreshBehavior) {
            1 -> {
                binding.refreshSettleAudit.finishRefreshing()
                if (list.isNotEmpty()){
                    list.clear()
                }
            }
            2 -> {
                binding.refreshSettleAudit.finishLoadmore()
            }
        }

        // An empty result on load-more leaves the current rows and views unchanged, and pageIndex
        // stays raised. An empty result on refresh switches to the no-data view.
        if (result != null && result.size > 0) {
            list.addAll(result)

            binding.refreshSettleAudit.visibility = View.VISIBLE
            binding.rcySettleAudit.visibility = View.VISIBLE
            binding.svSettleAudit.visibility = View.GONE
            binding.clSettleAuditSearchNoData.visibility = View.GONE
        } else {
            if (refreshBehavior == 1) {
                setNoDataView()
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun listError(errMsg: String) {
        hideLoadDialog()
        when (refreshBehavior) {
            1 -> binding.refreshSettleAudit.finishRefreshing()
            2 -> {
                binding.refreshSettleAudit.finishLoadmore()
                pageIndex--
            }
        }
        // After a failure, rows that were already loaded stay visible. The no-data view appears
        // only if nothing has been loaded yet.
        if (list.isEmpty()) {
            setNoDataView()
        }
    }

    override fun auditSuccess(settleAuditRes: BaseSettleAuditRes) {
        hideLoadDialog()
        // auditStatus tells apart a pass, which posts event 1, from a rejection, which posts event
        // 2.
        if (auditStatus) {
            EventControler.getDefault().post(EventRefreshData(1))
        } else {
            EventControler.getDefault().post(EventRefreshData(2))
        }
    }

    override fun auditError(errMsg: String) {
        hideLoadDialog()
        // The presenter's error text is shown as a short toast. The list is not reloaded.
        BaseToastV.getInstance(requireActivity()).showToastShort(errMsg)
    }
}
