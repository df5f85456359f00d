/*
 * Shows a paged list of cross-region warnings for one user type, loaded through GroupDiningModel
 * and drawn by SpannedWarnAdapter. initData sends the first request and observes
 * handleSpannedWarnData. Pull-to-refresh, load-more and the filter panel all call
 * getCrossRegionalWarningList again with the shared page, limit and filter fields, and the
 * observer uses page to choose between replacing and appending rows. The filter panel is a
 * FilterScreenFragment added lazily into a container, slid in or out by operateScreenDialog, with
 * a dimming background view that also closes it.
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
import com.jh.live.groupdining.adapters.SpannedWarnAdapter
import com.jh.live.groupdining.bean.SpannedWarnContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.livecom.R

class SpannedWarnListActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {

    /**
     * Read once, on first use; it is 1 when the launching intent has no userType extra, and
     * userType == 1 also sets one of the filter fragment's flags.
     */
    private val userType by lazy { intent.getIntExtra("userType", 1) }

    companion object {
        /**
         * JvmStatic lets Java callers call this as a plain static method.
         */
        @JvmStatic
        fun openSpannedWarnListActivity(mContext: Context, userType: Int) {
            mContext.startActivity(Intent(mContext, SpannedWarnListActivity::class.java).apply {
                putExtra("userType", userType)
            })
        }
    }

    private var filter: CoFilerScreenDto? = null
    /**
     * Starts at 1. Refresh and filter confirm reset it to 1 and load-more raises it; the observer
     * reads it to decide whether to replace or append.
     */
    private var page = 1
    /**
     * Also the end-of-data test: a page returning fewer than 20 rows is treated as the last one.
     */
    private val limit = 20

    private val mAdapter: SpannedWarnAdapter by lazy {
        SpannedWarnAdapter(this, arrayListOf(), userType).apply {
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as SpannedWarnContent
                ShowMapInfoActivity.openShowMapInfoActivity(this@SpannedWarnListActivity,
                    item.latitude.toDoubleOrNull(), item.longitude.toDoubleOrNull(), true, item.fenceJson, true, item.gpsEuqId, item.subDate)
            }
        }
    }

    private val mFilterScreenFragment: FilterScreenFragment by lazy {
        FilterScreenFragment("", false, true,
            "预警时间", userType == 1, false, true).apply {
            setOnClickListener(object : FilterScreenFragment.OnClickListener {
                override fun onClickSure(mFilter: CoFilerScreenDto?) {
                    // Toggles the panel, which closes it when it is showing.
                    operateScreenDialog()
                    filter = mFilter
                    Log.e("filter", "${filter?.provinceCode}-----${filter?.cityCode}-----" +
                            "${filter?.districtCode}-----${filter?.locationId}-----" +
                            "${filter?.communityId}")
                    showProgress()
                    // Resetting to 1 makes the observer replace the old rows with the filtered
                    // result.
                    page = 1
                    mViewModel.getCrossRegionalWarningList(userType, page, limit, filter)
                }
            })
        }
    }

    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList: RecyclerView
    private lateinit var vBg: View
    private lateinit var flAddScreen: FrameLayout

    override fun getLayoutId(): Int {
        return R.layout.activity_spanned_warn_list
    }

    override fun initData() {
        showProgress()
        mViewModel.getCrossRegionalWarningList(userType, page, limit, filter)

        // Example: load-more on page 3 returns 12 rows, so they are appended, and because 12 < 20
        // the footer switches to no-more-data.
        mViewModel.handleSpannedWarnData.observe(this, Observer {
            hideProgress()
            if (page == 1) mAdapter.setNewData(it) else mAdapter.addData(it)
            // Checks the whole adapter list after setNewData or addData, not just the latest
            // batch.
            if (mAdapter.data.isNullOrEmpty()) {
                srlRefresh.setEnableLoadMore(false)
                // The empty view is built only once and then reused.
                if (mAdapter.emptyView == null) {
                    mAdapter.emptyView = getEmptyLay(this, "暂无数据", R.drawable.bg_store_no_data)
                }
            } else {
                if (it.size < limit) srlRefresh.finishLoadMoreWithNoMoreData() else {
                    srlRefresh.finishLoadMore()
                    srlRefresh.setEnableLoadMore(true)
                }
            }
            // Runs for every result, so the header stops whether or not a pull started the
            // request.
            srlRefresh.finishRefresh()
        })
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)
        vBg = findViewById(R.id.v_bg)
        flAddScreen = findViewById(R.id.fl_add_screen)

        jhTitleBar.setTitleText("跨区预警")
        jhTitleBar.setRightImg(R.drawable.icon_filter_dark, true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() { operateScreenDialog() }

            override fun onCenterClick() {}
        })

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter

        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)
        srlRefresh.setOnLoadMoreListener {
            // The page number is raised before the request, so the observer sees a value above 1
            // and appends.
            page++
            mViewModel.getCrossRegionalWarningList(userType, page, limit, filter)
        }
        srlRefresh.setOnRefreshListener {
            page = 1
            mViewModel.getCrossRegionalWarningList(userType, page, limit, filter)
        }

        // Taps on the dimmed background act only while the panel is open.
        vBg.setOnClickListener { if (isShowScreen) operateScreenDialog() }
    }

    private var isInitDialog = false//筛选框是否已经初始化
    /**
     * Current open state; operateScreenDialog flips it on each call.
     */
    private var isShowScreen = false
    private fun operateScreenDialog() {
        // Only the first call sizes the container and adds the fragment.
        if (!isInitDialog) {
            isInitDialog = true
            flAddScreen.layoutParams = flAddScreen.layoutParams.apply {
                // Two thirds of the display height; for example, 1920 px tall gives 1280 px.
                height = resources.displayMetrics.heightPixels.times(2).div(3)
            }
            // commit() schedules the transaction, so the fragment attaches on a later main-thread
            // pass, not immediately.
            supportFragmentManager.beginTransaction().add(R.id.fl_add_screen, mFilterScreenFragment).commit()
        }

        if (isShowScreen) {//关闭筛选
            isShowScreen = false
            // The background is hidden and made non-clickable at once, while both 400 ms
            // animations start.
            vBg.visibility = View.GONE
            vBg.isClickable = false
            // Moves the panel down by the height from DisplayUtils, out of view.
            ObjectAnimator.ofFloat(flAddScreen, "translationY", DisplayUtils.getHeight(this).toFloat()).apply {
                duration = 400
                start()
            }
            ObjectAnimator.ofFloat(vBg, "alpha", 0f).apply {
                duration = 400
                start()
            }
        } else {//打开筛选
            isShowScreen = true
            vBg.visibility = View.VISIBLE
            vBg.isClickable = true
            // Brings the panel back to its laid-out position.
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

    /**
     * The body is empty, so any message passed here is dropped.
     */
    override fun showMessage(obj: Any) {
    }
}
