/*
 * Shows a paged, pull-to-refresh list of report applications for the current store, and opens web
 * pages to view one entry read-only or to add a new one. initView wires up the title bar, the
 * RecyclerView and the SmartRefreshLayout, and initData registers for events, requests page 1 and
 * observes the view model's LiveData. The first load, refresh, load-more and the go-back event all
 * call getReportApplyList with the shared page counter. A single observer uses that counter to
 * decide whether to replace or append rows, and sets the footer state from the batch size.
 */
package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.common.login.ILoginService
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.adapters.ReportApplyAdapter
import com.jh.live.groupdining.bean.ReportingApplyContent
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

class ReportingApplyListActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {

    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList: RecyclerView

    /**
     * Shared by every request path and read by the observer to choose between replacing and
     * appending rows. It starts at 1 and is reset to 1 on refresh and on the go-back event.
     */
    private var page = 1
    /**
     * Page size sent with each request. A batch shorter than this counts as the last page: with
     * limit 20, a batch of 13 rows ends load-more.
     */
    private val limit = 20

    /**
     * Created on first use when initView assigns it to rvList. Its click listener opens the tapped
     * entry in a web page.
     */
    private val mAdapter: ReportApplyAdapter by lazy {
        ReportApplyAdapter(this, ArrayList()).apply {
            setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // The cast assumes every item in the adapter's data is a
                    // ReportingApplyContent.
                    val content: ReportingApplyContent = adapter.data[position] as ReportingApplyContent
                    // Same page as the title bar's right button, but this URL adds the tapped
                    // item's Id and readOnly=1.
                    val statusH5Url =
                        "${HttpUtils.getPatrolUiAddress()}mobile/patrolMobile/index.html#/eportOn?storeId=${Utils.getStoreId()}&userName=${ILoginService.getIntance().loginNickName}&userAccount=${ILoginService.getIntance().account}&Id=${content.id}&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=1&readOnly=1"
                    GoToWebviewUtil.goToWebview(this@ReportingApplyListActivity, statusH5Url, "")
                }

            })
        }
    }

    companion object{
        @JvmStatic
        fun openReportingApplyListActivity(mContext: Context){
            mContext.startActivity(Intent(mContext, ReportingApplyListActivity::class.java))
        }
    }

    override fun showMessage(obj: Any) {
        TODO("Not yet implemented")
    }

    override fun initData() {
        // Needed for onEventMainThread to receive events; onDestroy removes the registration.
        EventControler.getDefault().register(this)
        showProgress()
        mViewModel.getReportApplyList(Utils.getStoreId(), page, limit)
        mViewModel.handleReportApplyData.observe(this, androidx.lifecycle.Observer {
            hideProgress()
            // Page 1 (first load, refresh or go-back) replaces the whole list, and any later page
            // is appended to it.
            if(page == 1){
                mAdapter.setNewData(it)
            }else{
                mAdapter.addData(it)
            }

            // Checks the merged adapter data, not only the new batch. An empty list disables
            // load-more, and the empty view is attached only once.
            if (mAdapter.data == null || mAdapter.data.isEmpty()) {
                srlRefresh.setEnableLoadMore(false)
                if (mAdapter.emptyView == null) {
                    mAdapter.setEmptyView(getEmptyLay(this, "暂无数据", R.drawable.bg_store_no_data))
                }
            } else {
                // Example: if page 2 returns 20 rows, load-more stays enabled for page 3. If it
                // returns 7 rows, the footer switches to its no-more-data state.
                if(it.size < limit){
                    srlRefresh.finishLoadMoreWithNoMoreData()
                }else{
                    srlRefresh.finishLoadMore()
                    srlRefresh.setEnableLoadMore(true)
                }
            }
            // Runs on every response, including load-more responses, so the refresh header never
            // stays spinning.
            srlRefresh.finishRefresh()
        })
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)

        jhTitleBar.setTitleText("报备申请")
        // The right image serves as the add button handled in onRightClick.
        jhTitleBar.setRightImg(R.drawable.live_store_add, true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
                // Opens the form without an Id or readOnly, unlike the item-click URL.
                val statusH5Url =
                    "${HttpUtils.getPatrolUiAddress()}mobile/patrolMobile/index.html#/eportOn?storeId=${Utils.getStoreId()}&userName=${ILoginService.getIntance().loginNickName}&userAccount=${ILoginService.getIntance().account}&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=1"
                GoToWebviewUtil.goToWebview(this@ReportingApplyListActivity, statusH5Url, "")
            }

        })

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        //footer是否跟随滑动
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)

        srlRefresh.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer sees page greater than 1
            // and appends the batch.
            page++
            mViewModel.getReportApplyList(Utils.getStoreId(), page, limit)
        }
        srlRefresh.setOnRefreshListener {
            page = 1
            mViewModel.getReportApplyList(Utils.getStoreId(), page, limit)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reporting_apply_list
    }

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }
    /**
     * Receives OnPagerGoBackEvent through the registration made in initData. It reloads page 1, so
     * the observer replaces the list with fresh data.
     */
    fun onEventMainThread(event: OnPagerGoBackEvent){
        page = 1
        mViewModel.getReportApplyList(Utils.getStoreId(), page, limit)
    }
}
