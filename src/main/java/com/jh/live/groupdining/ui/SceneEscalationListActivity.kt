/*
 * Shows a paged, pull-to-refresh list of scene reports for the current store, loaded through the
 * GroupDiningModel view model. initView wires the title bar, the RecyclerView and the refresh
 * layout. initData sends the first request and registers the one observer that handles every page.
 * Pull-down refresh, load-more and NotifySceneEscalationEvent all set the shared page counter and
 * request again. The observer reads that counter to decide whether to replace or append, and it
 * touches srlRefresh, so initView must run first.
 */
package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.adapters.SceneEscalationAdapter
import com.jh.live.groupdining.bean.SceneEscalationContent
import com.jh.live.groupdining.event.NotifySceneEscalationEvent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.qgp.utils.Utils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener
import com.pelmedor.commonlib.livecom.R

class SceneEscalationListActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {
    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var rvList: RecyclerView
    private lateinit var srlRefresh: SmartRefreshLayout
    /**
     * Page 1 makes the observer replace the list, and any higher page makes it append.
     */
    private var page = 1// 页码
    private val limit = 20// 每页展示20条

    companion object {
        @JvmStatic
        fun openSceneEscalationListActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, SceneEscalationListActivity::class.java))
        }
    }

    /**
     * Tapping a child view of a row opens the map screen for that row. Coordinates that do not
     * parse as doubles are passed as null.
     */
    private val mAdapter: SceneEscalationAdapter by lazy {
        val sceneEscalationAdapter =
            SceneEscalationAdapter(this, ArrayList())
        sceneEscalationAdapter.setOnItemChildClickListener { adapter, view, position ->
            val sceneEscalationContent: SceneEscalationContent =
                adapter.data[position] as SceneEscalationContent
            ShowMapInfoActivity.openShowMapInfoActivity(
                this,
                sceneEscalationContent.latitude.toDoubleOrNull(),
                sceneEscalationContent.longitude.toDoubleOrNull(),
                sceneEscalationContent.isFence,
                sceneEscalationContent.fenceJson,
                true
            )
        }
        sceneEscalationAdapter
    }

    override fun showMessage(obj: Any) {
        TODO("Not yet implemented")
    }

    override fun initData() {
        showProgress()
        val storeID: String = Utils.getStoreId()
        mViewModel.getSceneEscalationList(storeID, page, limit)
        // A single observer serves the first load, refresh, load-more and event reloads. The
        // decision is made from page at the time the result arrives.
        mViewModel.handleSceneEscalationData.observe(this) {
            hideProgress()
            if (page == 1) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it)
            }
            // Checks all rows held by the adapter, not just the page that arrived. An empty later
            // page on a non-empty list therefore falls to the else branch. The empty view is only
            // created once.
            if (mAdapter.data.isNullOrEmpty()) {
                srlRefresh.setEnableLoadMore(false)
                if (mAdapter.emptyView == null) {
                    mAdapter.emptyView =
                        getEmptyLay(this, "暂无数据", R.drawable.bg_store_no_data)
                }
            } else { // 返回的条数少于分页设置的数量 代表没有下一页了
                // With limit 20, a page of 20 keeps load-more on, while a page of 7 marks the end.
                // If the last page holds exactly 20, one more request returning 0 is needed to
                // reach this branch.
                if (it.size < limit) {
                    srlRefresh.finishLoadMoreWithNoMoreData()
                } else {

                    srlRefresh.finishLoadMore()
                    srlRefresh.setEnableLoadMore(true)
                }
            }
            // Runs for every result, so the header stops spinning whichever gesture triggered the
            // request.
            srlRefresh.finishRefresh()
        }
    }


    override fun initView() {
        // Paired with the unregister call in onDestroy. While registered, onEventMainThread
        // receives NotifySceneEscalationEvent.
        EventControler.getDefault().register(this)
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)

        jhTitleBar.setTitleText("现场上报")
        jhTitleBar.setRightImg(R.drawable.live_store_add, true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                this@SceneEscalationListActivity.finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
                SceneEscalationActivity.openSceneEscalationActivity(this@SceneEscalationListActivity)
            }

        })

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter

        // 默认开启下拉刷新
        srlRefresh.setEnableRefresh(true)
        // 默认开启上拉加载更多
        srlRefresh.setEnableLoadMore(true)
        // 设置底部样式
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        // 设置头部样式
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        // 全部加载完成后 Footer 跟随内容
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)

        // page is raised before the request and is not rolled back, even if that page comes back
        // empty.
        srlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page = page.plus(1)
                val storeID: String = Utils.getStoreId()
                mViewModel.getSceneEscalationList(storeID, page, limit)
            }

        })

        // Resetting page to 1 makes the observer replace the list instead of appending to it.
        srlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                val storeID: String = Utils.getStoreId()
                mViewModel.getSceneEscalationList(storeID, page, limit)
            }
        })

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_scene_escalation_list
    }

    /**
     * Reloads from page 1 when a NotifySceneEscalationEvent arrives. The result replaces the list
     * through the observer set up in initData.
     */
    fun onEventMainThread(event: NotifySceneEscalationEvent) {
        page = 1
        val storeID: String = Utils.getStoreId()
        mViewModel.getSceneEscalationList(storeID, page, limit)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }
}
