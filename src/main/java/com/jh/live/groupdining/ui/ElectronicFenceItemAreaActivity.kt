/*
 * Shows a list of electronic-fence intrusion records for one warning type and name, loaded in
 * pages of 20 through GroupDiningModel, with a filter panel that slides in from the bottom.
 * initData sends the first request and observes handleElectronicFenceItemAreaData, and every
 * result passes through that one observer. Pull-to-refresh, load-more and the filter's confirm
 * button each change the shared page or filter state and then call getElectronicFenceItemArea
 * again. The observer uses srlRefresh and the adapter, so the views must be bound before a result
 * arrives.
 */
package com.jh.live.groupdining.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.governance.fragment.FilterScreenFragment
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.adapters.ElectronicFenceItemAreaAdapter
import com.jh.live.groupdining.bean.ElectronicFenceItemAreaContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.livecom.R

/**
 * 电子围栏-项目
 */
class ElectronicFenceItemAreaActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {
    /**
     * Read lazily from the launching intent, defaulting to 0 when the extra is absent, and passed
     * unchanged to every request.
     */
    private val warningType by lazy {
        intent.getIntExtra(
            "warningType",
            0
        )
    }
    /**
     * Null when the intent carries no "name" extra; it is used both in the title and in every
     * request.
     */
    private val name by lazy {
        intent.getStringExtra(
            "name"
        )
    }
    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList: RecyclerView
    private lateinit var vBg: View
    private lateinit var flAddScreen: FrameLayout

    /**
     * Page number shared by three paths: refresh and filter confirm reset it to 1, and load-more
     * increments it. The observer then checks page == 1 to choose between replacing and appending.
     */
    private var page = 1
    private val limit = 20

    /**
     * 是否显示筛选器
     */
    private var isShowScreen = false
    /**
     * 是否初始化FilterScreenFragment
     */
    private var isInitDialog = false
    /**
     * Holds the last filter confirmed in the panel, or null until one is confirmed; refresh and
     * load-more also send it with their requests.
     */
    private var filter: CoFilerScreenDto? = null

    /**
     * Starts with an empty list. A click on a row's child view opens the map screen with that
     * row's latitude, longitude and fence JSON.
     */
    private val mAdapter: ElectronicFenceItemAreaAdapter by lazy {
        ElectronicFenceItemAreaAdapter(
            this,
            ArrayList()
        ).apply {
            setOnItemChildClickListener { adapter, _, position ->
                val electronicFenceItemAreaContent =
                    adapter.data[position] as ElectronicFenceItemAreaContent
                ShowMapInfoActivity.openShowMapInfoActivity(
                    this@ElectronicFenceItemAreaActivity, electronicFenceItemAreaContent.latitude,
                    electronicFenceItemAreaContent.longitude, true, electronicFenceItemAreaContent.fenceJson,
                    true
                )
            }
        }
    }

    /**
     * Built on first use, which happens in operateScreenDialog. On confirm, the panel is closed
     * first, because isShowScreen is true while it is visible. The chosen filter is then stored
     * and the list reloads from page 1 with a progress indicator.
     */
    private val mFilterScreenFragment: FilterScreenFragment by lazy {
        FilterScreenFragment(
            "", false, true, "闯入时间", false, false
        ).apply {
            setOnClickListener(object :
                FilterScreenFragment.OnClickListener {
                override fun onClickSure(bean: CoFilerScreenDto) {
                    operateScreenDialog()
                    filter = bean
                    Log.e(
                        "filter",
                        "${filter?.provinceCode}-----${filter?.cityCode}-----${filter?.districtCode}" +
                                "-----${filter?.locationId}-----${filter?.communityId}"
                    )
                    showProgress()
                    page = 1
                    mViewModel.getElectronicFenceItemArea(page, limit, warningType, name, filter)
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_electronic_fence_item_area

    override fun showMessage(message: Any) {
        TODO("Not yet implemented")
    }

    override fun initData() {
        showProgress()
        mViewModel.getElectronicFenceItemArea(page, limit, warningType, name, filter)
        mViewModel.handleElectronicFenceItemAreaData.observe(this, Observer {
            hideProgress()
            // For example, after one load-more page is 2, so the result is appended; a refresh
            // sets page back to 1, so the next result replaces the whole list.
            if (page == 1) mAdapter.setNewData(it)
            else mAdapter.addData(it)
            // An empty list turns load-more off. The empty view is created only when none is
            // attached, so repeated empty answers reuse it.
            if (mAdapter.data.isNullOrEmpty()) {
                srlRefresh.setEnableLoadMore(false)
                if (mAdapter.emptyView == null) {
                    mAdapter.emptyView = getEmptyLay(this, "暂无数据", R.drawable.bg_store_no_data)
                }
            } else {
                // The request sends no page, so one answer holds the whole list.
                srlRefresh.setEnableLoadMore(true)
                srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // Runs for every result, whatever triggered it, so the refresh header always stops.
            srlRefresh.finishRefresh()
        })
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)
        vBg = findViewById(R.id.v_bg)
        flAddScreen = findViewById(R.id.fl_add_screen)

        jhTitleBar.titleText = name + "-闯入记录"
        jhTitleBar.setRightImg(R.drawable.icon_filter_dark, true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {
                operateScreenDialog()
            }
        })
        rvList.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        srlRefresh.also {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(true)
            it.setRefreshFooter(ClassicsFooter(this))
            it.setRefreshHeader(ClassicsHeader(this))
            // Lets the footer follow the last row once it shows the no-more-data state.
            it.setEnableFooterFollowWhenNoMoreData(true)
            it.setOnLoadMoreListener { page++;mViewModel.getElectronicFenceItemArea(page, limit, warningType, name, filter) }
            it.setOnRefreshListener { page = 1;mViewModel.getElectronicFenceItemArea(page, limit, warningType, name, filter) }
        }
        // The dimmed background closes the panel when tapped, but only while the panel is open.
        vBg.setOnClickListener {
            if (isShowScreen) {
                operateScreenDialog()
            }
        }
    }
    /**
     * 打开或关闭筛选弹窗
     */
    fun operateScreenDialog() {
        // Runs on the first call only. The container height is set to two-thirds of the screen
        // height (1920 px gives 1280 px), and the fragment is added once; isInitDialog prevents a
        // second add.
        if (!isInitDialog) {
            isInitDialog = true
            val layoutParams = flAddScreen.layoutParams
            layoutParams.height = resources.displayMetrics.heightPixels * 2 / 3
            flAddScreen.layoutParams = layoutParams
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_add_screen, mFilterScreenFragment)
                .commit()
        }
        // Toggles the panel's state. Closing moves the container down by the full screen height
        // and fades the background to 0; opening moves it back to translationY 0 and fades the
        // background to 1. Each animation lasts 400 ms.
        if (isShowScreen) {
            //关闭筛选框
            isShowScreen = false
            vBg.visibility = View.GONE
            vBg.isClickable = false
            ObjectAnimator.ofFloat(
                flAddScreen,
                "translationY",
                DisplayUtils.getHeight(this).toFloat()
            ).apply {
                duration = 400
                start()
            }
            ObjectAnimator.ofFloat(vBg, "alpha", 0f).apply {
                duration = 400
                start()
            }
        } else {
            //打开筛选框
            isShowScreen = true
            vBg.visibility = View.VISIBLE
            vBg.isClickable = true
            ObjectAnimator.ofFloat(flAddScreen, "translationY", 0f).apply {
                duration = 400
                start()
            }
            ObjectAnimator.ofFloat(vBg, "alpha", 1f).apply {
                duration = 400
                start()
            }
        }
    }

    companion object{
        /**
         * 跳转电子围栏-项目
         */
        @JvmStatic
        fun openElectronicFenceItemAreaActivity(
            mContext: Context,
            warningType: Int,
            name: String
        ) {
            // The extra keys must match the ones read by warningType and name above, or the screen
            // gets 0 and null.
            val intent = Intent(mContext, ElectronicFenceItemAreaActivity::class.java)
            intent.putExtra("warningType", warningType)
            intent.putExtra("name", name)
            mContext.startActivity(intent)
        }
    }
}
