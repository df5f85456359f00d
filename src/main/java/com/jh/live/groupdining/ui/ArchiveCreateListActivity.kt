package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.common.login.ILoginService
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.adapters.ArchiveCreateAdapter
import com.jh.live.groupdining.bean.ArchiveContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.live.utils.HttpUtils
import com.jh.qgp.utils.GoToWebviewUtil
import com.jh.qgp.utils.Utils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener
import com.jh.templateinterface.event.OnPagerGoBackEvent
import com.pelmedor.commonlib.livecom.R

/**
 * Description:档案建立
 */
class ArchiveCreateListActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {

    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList: RecyclerView

    /**
     * Current 1-based page. It is reset to 1 by initData, pull-to-refresh and the go-back event,
     * and raised by load-more. The observer reads it when a result arrives to decide whether to
     * replace the list or append to it.
     */
    private var page = 1
    /**
     * Page size sent with every request. A page with fewer items than this is treated as the last
     * one.
     */
    private val limit = 20

    companion object {
        @JvmStatic
        fun openArchiveCreateListActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, ArchiveCreateListActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_archive_create_list
    }

    override fun initView() {
        // Registering makes onEventMainThread receive OnPagerGoBackEvent. It is paired with the
        // unregister in onDestroy.
        EventControler.getDefault().register(this)
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)
        jhTitleBar.setTitleText("档案建立")
        jhTitleBar.setRightImg(R.drawable.live_store_add,true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }
            override fun onRightClick() {
                // Opens the web form without an Id and without readOnly, unlike an item click.
                // This is the path for creating a new record for the current store and user.
                val patrolUiAddress = HttpUtils.getPatrolUiAddress()
                val storeId = Utils.getStoreId()
                val loginNickName = ILoginService.getIntance().loginNickName
                val account = ILoginService.getIntance().account

                GoToWebviewUtil.goToWebview(
                    this@ArchiveCreateListActivity,
                    patrolUiAddress + "mobile/patrolMobile/index.html#/FileCreation?storeId=" + storeId +
                            "&userName=" + loginNickName + "&userAccount=" + account +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=1",
                    ""
                )
            }

            override fun onCenterClick() {

            }
        })

        rvList.layoutManager = LinearLayoutManager(this)
        // This is the first access to the lazy mAdapter, so the adapter and its click listener are
        // created here.
        rvList.adapter = mAdapter

        //刷新控件设置
        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)

        srlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page is advanced before the request, so the observer sees page > 1 and
                // appends the result.
                page++
                val storeId = Utils.getStoreId()
                mViewModel.getArchiveList(storeId, page, limit)
            }
        })

        srlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Resetting to 1 makes the observer replace the adapter data instead of appending
                // to it.
                page = 1
                val storeId = Utils.getStoreId()
                mViewModel.getArchiveList(storeId, page, limit)
            }
        })
    }

    override fun initData() {
        page = 1
        showProgress()
        val storeId = Utils.getStoreId()
        mViewModel.getArchiveList(storeId, page, limit)
        // This observer is the single sink for every request path: initial load, refresh,
        // load-more and the go-back event. It reads page at delivery time, not at request time.
        mViewModel.handleArchiveData.observe(this, Observer {
            hideProgress()
            if (page == 1) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it)
            }
            // Example: page 1 returns 20 items, so finishLoadMore runs and load-more stays
            // enabled. Page 2 then returns 7 items, and 7 < 20 marks no more data. If page 1
            // returns nothing, load-more is turned off and the empty view is attached.
            if (mAdapter.data.isNullOrEmpty()) {
                srlRefresh.setEnableLoadMore(false);
                // The empty view is created only once and reused on later empty results.
                if (mAdapter.emptyView == null) {
                    mAdapter.emptyView = getEmptyLay(this, "暂无数据", R.drawable.bg_store_no_data)
                }
            } else if (it.size < limit) {
                srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                srlRefresh.finishLoadMore()
                srlRefresh.setEnableLoadMore(true)
            }
            // Called on every result, so the header animation ends whichever path started the
            // request.
            srlRefresh.finishRefresh()
        })
    }


    override fun showMessage(obj: Any) {
        TODO("Not yet implemented")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initView, so events stop reaching a destroyed activity.
        EventControler.getDefault().unregister(this)
    }

    /**
     * 页面返回时重新加载第一页
     */
    fun onEventMainThread(event: OnPagerGoBackEvent) {
        // After the user returns from a page, the list reloads from the first page and the
        // observer replaces the old rows.
        page = 1
        val storeId = Utils.getStoreId()
        mViewModel.getArchiveList(storeId, page, limit)
    }

    /**
     * Built lazily so the item click listener can capture the activity. It starts with an empty
     * list that the observer fills.
     */
    private val mAdapter: ArchiveCreateAdapter by lazy {
        val mAdapter = ArchiveCreateAdapter(this, arrayListOf<ArchiveContent>())
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // The cast assumes every adapter item is an ArchiveContent, which holds because
                // only observer results are added.
                val archiveContent = adapter.getData()[i] as ArchiveContent
                val patrolUiAddress = HttpUtils.getPatrolUiAddress()
                val storeId = Utils.getStoreId()
                val loginNickName = ILoginService.getIntance().loginNickName
                val account = ILoginService.getIntance().account
                val Id = archiveContent.id
                // Same form address as the title-bar button, plus the record's Id and readOnly=1,
                // so an existing record is opened for viewing.
                GoToWebviewUtil.goToWebview(
                    this@ArchiveCreateListActivity,
                    patrolUiAddress + "mobile/patrolMobile/index.html#/FileCreation?storeId=" + storeId +
                            "&userName=" + loginNickName + "&userAccount=" + account + "&Id=" + Id +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=1&readOnly=1",
                    ""
                )
            }
        })
        mAdapter
    }
}
