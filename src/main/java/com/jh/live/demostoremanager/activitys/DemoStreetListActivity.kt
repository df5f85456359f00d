/*
 * Shows a paged list of demo streets with pull-to-refresh and load-more, and acts on a tapped row
 * according to the funType extra. The page and limit fields are shared by three parts: the two
 * refresh-layout listeners set page and request that page, and the data observer reads page to
 * decide whether to replace or append the rows. The observer then uses the returned row count to
 * set the footer state. funType selects one of four actions per tap: two view-model calls, a
 * screen looked up by class name, or DemoEarlyWarnActivity.
 */
package com.jh.live.demostoremanager.activitys

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.demostoremanager.adapters.DemoStreetListAdapter
import com.jh.live.demostoremanager.bean.Data
import com.jh.live.demostoremanager.models.DemoStreetModel
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.livecom.R
import kotlin.jvm.JvmStatic

/**
 * describe：示范街列表
 * */
class DemoStreetListActivity : SmartAbstractBaseKtActivity<DemoStreetModel>() {

    /**
     * Defaults to 0 when the extra is missing, and then no branch of the click handler matches, so
     * taps do nothing.
     */
    private val funType: Int by lazy { intent.getIntExtra("funType", 0) }

    private lateinit var jhTitleBar:JHTitleBar
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList:RecyclerView

    companion object {
        @JvmStatic
        fun openDemoStreetListActivity(mContext: Context, funType: Int) {
            mContext.startActivity(
                Intent(
                    mContext,
                    DemoStreetListActivity::class.java
                ).apply {
                    putExtra("funType", funType)
                }
            )
        }
    }

    private val mAdapter: DemoStreetListAdapter by lazy {
        DemoStreetListAdapter(this, mutableListOf()).apply {

            // Every branch passes the tapped row's demoId to its action.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as Data
                if (funType == 1) {
                    mViewModel.getMapAreaDrawStore(mContext, item.demoId)
                } else if (funType == 2) {
                    mViewModel.getFormId(this@DemoStreetListActivity, item.demoId)
                } else if (funType == 3) {
                    // A missing class or an unresolvable activity throws here and is turned into a
                    // toast instead of a crash.
                    try {
                        startActivity(
                            Intent(
                                this@DemoStreetListActivity,
                                Class.forName("com.jh.precisecontrolcom.reformmanger.activity.ReformMangerActivity")
                            ).apply {
                                putExtra("demoId", item.demoId)
                            })
                    } catch (e: Exception) {
                        showToast("暂不支持该功能")
                    }

                } else if (funType == 4) {
                    DemoEarlyWarnActivity.openDemoEarlyWarnActivity(
                        this@DemoStreetListActivity,
                        item.demoId
                    )
                }
            }
        }
    }

    /**
     * The page number starts at 1. The listeners change it before each request, and the observer
     * reads it when a response arrives.
     */
    var page = 1
    val limit = 20

    override fun initData() {
        showProgress()
        // Requests the first page with an empty string as the first argument, the same call that
        // the refresh listener makes.
        mViewModel.getDemoStreetList("", page, limit)
        mViewModel.handleDemoStreetListData.observe(this, Observer {
            hideProgress()
            // Page 1 means a first load or a refresh, so the rows are replaced. Any later page is
            // appended.
            if (page == 1) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it)
            }

            // When no rows exist at all, load-more is disabled and the empty layout is attached.
            // The null check keeps the empty layout from being rebuilt on every empty response.
            if (mAdapter.data.isNullOrEmpty()) {
                srlRefresh.setEnableLoadMore(false)
                if (mAdapter.emptyView == null) {
                    mAdapter.emptyView = getEmptyLay(this,"暂无数据",R.drawable.bg_store_no_data)
                }
            } else {
                // A short page is taken as the last page. With a limit of 20, a response of 13
                // rows ends paging. A response of exactly 20 rows keeps load-more on, so the next
                // page is requested; if that page comes back empty, 0 < 20 and paging ends then.
                if (it.size < limit) {
                    srlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    srlRefresh.finishLoadMore()
                    srlRefresh.setEnableLoadMore(true)
                }
            }

            // Runs for every response, including load-more responses, so the refresh header is
            // always released.
            srlRefresh.finishRefresh()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_demo_street_list
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)

        jhTitleBar.setTitleText("示范街列表")
        jhTitleBar.setOnViewClick(object :JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }

        })

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        // Keeps the footer visible after finishLoadMoreWithNoMoreData, so the end-of-list state is
        // shown.
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)
        srlRefresh.setOnLoadMoreListener {
            // The page is incremented before the request, so the observer appends the response to
            // the existing rows.
            page += 1
            mViewModel.getDemoStreetList("", page, limit)
        }
        srlRefresh.setOnRefreshListener {
            // Resetting the page to 1 makes the observer replace the list. The observer also
            // re-enables load-more if the refreshed page is full.
            page = 1
            mViewModel.getDemoStreetList("", page, limit)
        }
    }

    override fun showMessage(obj: Any) {
    }
}
