/*
 * Shows a paged, pull-to-refresh list of report entries loaded through GroupDiningModel, with
 * keyword search and a slide-up filter panel. Every reload calls getEscalationManageContentList
 * with the shared page, limit, searchContent and filter fields. The single observer registered in
 * initData uses page to decide whether to replace or append the results. Refresh, search and
 * filter confirmation reset page to 1 before requesting, while load-more increments it. The filter
 * panel is a FilterScreenFragment added to flAddScreen on first open, then shown or hidden by
 * animating its translation and a dimming background.
 */
package com.jh.live.groupdining.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.governance.fragment.FilterScreenFragment
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.adapters.EscalationManageAdapter
import com.jh.live.groupdining.bean.EscalationManageContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.qgp.utils.SoftKeyBoardListener
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.livecom.R

class EscalationManageListActivity :
    SmartAbstractBaseKtActivity<GroupDiningModel>() {

    private lateinit var jhTitleBar: JHTitleBar//标题栏
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList: RecyclerView
    private lateinit var edtSearch: EditText
    private lateinit var vBg: View
    private lateinit var flAddScreen: FrameLayout

    /**
     * Guards the one-time sizing of flAddScreen and the fragment add in operateScreenDialog, so
     * the fragment is never added twice.
     */
    private var isInitDialog = false//筛选框是否初始化
    private var isShowScreen = false//筛选框是否显示

    var filter: CoFilerScreenDto? = null//筛选条件
    /**
     * Shared by every request path; the observer checks it against 1 to choose replace or append,
     * so it must be set before the request is sent.
     */
    var page = 1//页码
    /**
     * Also the end-of-data threshold: a returned batch smaller than this ends load-more.
     */
    val limit = 20//每页条数
    /**
     * Holds the last submitted keyword, not the live text of the box; refresh, load-more and
     * filter confirmation reuse it.
     */
    var searchContent = ""//搜索关键字
    override fun showMessage(obj: Any) {
        TODO("Not yet implemented")
    }

    override fun initData() {
        showProgress()
        mViewModel.getEscalationManageContentList(page, limit, filter = filter)
        // Registered once, so it handles responses from the initial load, refresh, load-more,
        // search and filter requests alike.
        mViewModel.handleEscalationManageData.observe(this, Observer {
            hideProgress()
            // Page 1 means a fresh query, so the list is replaced; otherwise the batch is
            // appended. Example: after two load-mores page is 3, and the third batch goes after
            // the first 40 items.
            if (page == 1) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it)
            }
            // Checks the adapter's whole data rather than the batch, so an empty later page does
            // not bring up the empty view.
            if (mAdapter.data.isNullOrEmpty()) {//如果没有任何数据，禁止上拉加载更多功能，并显示空布局
                srlRefresh.setEnableLoadMore(false)
                // The empty view is built once and kept on the adapter.
                if (mAdapter.emptyView == null) {
                    mAdapter.emptyView =
                        getEmptyLay(
                            this,
                            "暂无数据",
                            R.drawable.bg_store_no_data
                        )
                }
            } else if (it.size < limit) {//加载了所有数据
                // Example with limit 20: a batch of 12 ends loading here; a full batch of 20 keeps
                // it open, and if the next page returns 0 items the list is non-empty and 0 < 20
                // lands here.
                srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                srlRefresh.finishLoadMore()
                // Re-enables load-more, which an earlier empty result may have turned off.
                srlRefresh.setEnableLoadMore(true)
            }
            // Runs for every response, so the header stops spinning whichever path made the
            // request.
            srlRefresh.finishRefresh()
        })
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)
        edtSearch = findViewById(R.id.edt_search)
        vBg = findViewById(R.id.v_bg)
        flAddScreen = findViewById(R.id.fl_add_screen)

        jhTitleBar.setTitleText("上报管理")
        jhTitleBar.setRightImg(R.drawable.icon_filter_dark, true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {

                operateScreenDialog()
            }

            override fun onCenterClick() {
            }
        })
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        // Keeps the footer visible in its no-more-data state instead of hiding it.
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)
        srlRefresh.setOnLoadMoreListener {
            page++
            mViewModel.getEscalationManageContentList(page, limit, searchContent, filter)
        }
        srlRefresh.setOnRefreshListener {
            // Restarts from the first page but keeps the current keyword and filter.
            page = 1
            mViewModel.getEscalationManageContentList(page, limit, searchContent, filter)
        }
        /**
         * 软键盘显示/隐藏监听
         * */
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                // Hiding the keyboard without submitting puts back the last submitted keyword, so
                // the box matches what the list shows; blank text counts as "".
                override fun keyBoardHide(height: Int) {
                    //当前搜索框关键字与上次搜索不同，且没有搜索就点击的空白区，恢复当前搜索框为上次搜索后的状态
                    if (searchContent != (edtSearch.text.takeIf { it.isNotBlank() }
                            ?.let { edtSearch.text.toString() } ?: "")) {
                        edtSearch.setText(searchContent)
                    }
                }
            })
        edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                //actionId 为3 是搜索按钮 actionId为6是回车
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input becomes "", so searching for spaces clears the
                    // keyword.
                    searchContent = edtSearch.text.takeIf { it.isNotBlank() }
                        ?.let { edtSearch.text.toString() } ?: ""
                    mViewModel.hideKeyBoard(this@EscalationManageListActivity, edtSearch)
                    if (searchContent.isNullOrBlank()) {
                        page = 1
                        mViewModel.getEscalationManageContentList(page, limit, "", filter)
                    } else {
                        page = 1
                        mViewModel.getEscalationManageContentList(
                            page,
                            limit,
                            searchContent,
                            filter
                        )
                    }

                    // Consumes only the search action; other actions return false and get default
                    // handling.
                    return true
                }
                return false
            }
        })
        /**
         * 弹出筛选框时部分透明空白点击监听
         * */
        vBg.setOnClickListener {
            // The background only closes the panel; it cannot open it.
            if (isShowScreen) {
                operateScreenDialog()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_escalation_manage_list
    }

    /**
     * Created lazily on first access, which happens when initView attaches it to rvList.
     */
    private val mAdapter: EscalationManageAdapter by lazy {
        EscalationManageAdapter(
            this, arrayListOf<EscalationManageContent>()
        ).apply {
            setOnItemChildClickListener { adapter, view, position ->
                //子控件点击时进入地图定位
                val escalationManageContent =
                    adapter.data[position] as EscalationManageContent
                ShowMapInfoActivity.openShowMapInfoActivity(
                    this@EscalationManageListActivity,
                    escalationManageContent.latitude.toDoubleOrNull(),
                    escalationManageContent.longitude.toDoubleOrNull(),
                    escalationManageContent.isFence,
                    escalationManageContent.fenceJson,
                    true,
                    escalationManageContent.gpsEuqId
                )
            }
        }
    }
    /**
     * 筛选Fragment
     * */
    private val mFilterScreenFragment: FilterScreenFragment by lazy {
        FilterScreenFragment("", false, true, "上报时间", true, false).apply {
            setOnClickListener(object : FilterScreenFragment.OnClickListener {
                override fun onClickSure(dto: CoFilerScreenDto) {
                    // Closes the panel first, then stores the chosen filter and reloads from page
                    // 1 with the current keyword.
                    operateScreenDialog()
                    filter = dto
                    Log.e(
                        "filter",
                        "${filter?.provinceCode}-----${filter?.cityCode}-----${filter?.districtCode}-----${filter?.locationId}-----${filter?.communityId}"
                    )
                    // The matching hideProgress happens in the observer in initData.
                    showProgress()
                    page = 1
                    mViewModel.getEscalationManageContentList(page, limit, searchContent, filter)
                }
            })
        }
    }

    /**
     * Toggles the filter panel on isShowScreen; the first call also sizes the container and adds
     * the fragment.
     */
    fun operateScreenDialog() {
        if (!isInitDialog) {//第一次初始化
            isInitDialog = true
            // Example: a 2400 px tall screen gives a 1600 px panel.
            flAddScreen.layoutParams = flAddScreen.layoutParams.apply {
                height =
                    resources.displayMetrics.heightPixels * 2 / 3
            }
            this.supportFragmentManager.beginTransaction()
                .add(R.id.fl_add_screen, mFilterScreenFragment).commit()
        }
        // Closing slides the panel down by the screen height over 400 ms. vBg is set to GONE at
        // once, so its alpha animation only returns it to 0 for the next open.
        if (isShowScreen) {//如果筛选框已打开就执行动画关闭筛选框
            isShowScreen = false
            vBg.visibility = View.GONE
            vBg.isClickable = false
            ObjectAnimator.ofFloat(
                flAddScreen,
                "translationY",
                DisplayUtils.getHeight(this).toFloat()
            )
                .apply { this.duration = 400 }
                .start()
            ObjectAnimator.ofFloat(vBg, "alpha", 0f)
                .apply { this.duration = 400 }
                .start()
        } else {
            // Opening makes vBg visible and clickable before the panel slides back to translationY
            // 0 and the background fades to full opacity.
            isShowScreen = true
            vBg.visibility = View.VISIBLE
            vBg.isClickable = true
            ObjectAnimator.ofFloat(flAddScreen, "translationY", 0F)
                .apply { this.duration = 400 }
                .start()
            ObjectAnimator.ofFloat(vBg, "alpha", 1f)
                .apply { this.duration = 400 }
                .start()
        }
    }

    companion object {
        @JvmStatic
        fun openEscalationManageListActivity(mContext: Context) {
            mContext.startActivity(
                Intent(
                    mContext,
                    EscalationManageListActivity::class.java
                )
            )
        }
    }
}
