/*
 * Shows a paged, searchable and filterable list of vehicle dynamic entries, with actions on each
 * row. Refresh, load-more, search, clearing the box and confirming the filter all update
 * pageIndex, filter or searchName and then call mViewModel.getCarDynamic. Results come back only
 * through the carDynamicList observer registered in initData, which either replaces or appends the
 * rows and sets the load-more state. The filter panel is a fragment added to fl_add_screen on
 * first use and then slid in and out. Row buttons dial the row's number or open the live-position
 * or history-track screen for that vehicle.
 */
package com.jh.live.groupdining.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHStateView
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.governance.fragment.FilterScreenFragment
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.adapters.CarDynamicAdapter
import com.jh.live.groupdining.bean.DynamicContent
import com.jh.live.groupdining.models.CarDynamicModel
import com.jh.live.views.PhoneDialog
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.qgp.utils.SoftKeyBoardListener
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.livecom.R

/**
 * mViewModel is typed by CarDynamicModel through the base class; View.OnClickListener is
 * implemented here only for the rl_car_msg row.
 */
class CarDynamicActivity :
    SmartAbstractBaseKtActivity<CarDynamicModel>(), View.OnClickListener {
    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var rvList: RecyclerView
    private lateinit var edtSearch: EditText
    private lateinit var rlCarMsg: RelativeLayout
    private lateinit var svCar: JHStateView
    private lateinit var flAddScreen: FrameLayout

    /**
     * Replaced whole by the filter fragment's confirm callback and sent with every list request,
     * including load-more.
     */
    var filter = CoFilerScreenDto() // 筛选条件
    /**
     * 1-based page number. Refresh, search, clearing the box and confirming a filter reset it to
     * 1; load-more increments it. The observer reads it to decide between replacing and appending
     * rows.
     */
    var pageIndex = 1
    /**
     * The committed search term. It changes only on the search key or when the box is emptied, not
     * on each keystroke, so paging keeps using the last submitted term.
     */
    var searchName = ""
    /**
     * currentSn and the two fields below are overwritten from the tapped row just before a map
     * screen is opened.
     */
    var currentSn = ""
    var currentNArchivesId = ""
    var currentStoreId = ""
    /**
     * Tracks whether the filter panel is open; operateScreenDialog flips it on each call.
     */
    private var isShowScreen = false
    private var isInitDialog = false //筛选dialog，进来之后只初始化一次
    private lateinit var vBg: View

    override fun getLayoutId(): Int {
        return R.layout.activity_car_dynamic
    }

    /**
     * Only non-empty strings are toasted; any other type is ignored.
     */
    override fun showMessage(obj: Any) {
        if (obj is String) {
            if (obj.isNotEmpty()) {
                Toast.makeText(this, obj, Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun initData() {
        // The first request goes out before the observer is attached, so its result is delivered
        // once observe registers. The observer uses srlRefresh and mAdapter, which initView sets
        // up.
        showProgress()
        mViewModel.getCarDynamic(pageIndex, filter, searchName)
        mViewModel.carDynamicList.observe(this,
            Observer<List<DynamicContent>> {
                hideProgress()
                hideProgress()
                // Page 1 replaces the list and later pages append. For example, after three pages
                // of 20 rows, a refresh shows only the new first page instead of 80 rows.
                if (pageIndex == 1) {
                    mAdapter.setNewData(it)
                } else {
                    mAdapter.addData(it)
                }
                // An empty list turns off load-more. The empty view is built only the first time,
                // so later empty results reuse it.
                if (mAdapter.data.isNullOrEmpty()) {
                    srlRefresh.setEnableLoadMore(false)
                    if (mAdapter.emptyView == null) {
                        mAdapter.emptyView =
                            getEmptyLay(
                                this, "暂无数据", R.drawable.bg_store_no_data
                            )
                    }
                } else {
                    // 20 rows is taken as a full page. A page of 20 leaves load-more on, while a
                    // shorter page, such as 7 rows or an empty later page, marks the footer as
                    // having no more data.
                    if (it.size < 20) {
                        srlRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        srlRefresh.finishLoadMore()
                        srlRefresh.setEnableLoadMore(true)
                    }
                }

                // Called on every result, including load-more results, so a pending refresh header
                // always closes.
                srlRefresh.finishRefresh()
            })
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)
        edtSearch = findViewById(R.id.edt_search)
        flAddScreen = findViewById(R.id.fl_add_screen)
        vBg = findViewById(R.id.v_bg)
        svCar = findViewById(R.id.sv_car_dynamic)

        rlCarMsg = findViewById(R.id.rl_car_msg)
        rlCarMsg.setOnClickListener(this)

        jhTitleBar.setTitleText("车辆动态")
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


        // Reading mAdapter here creates the lazy adapter and its click listener.
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter

        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        // 当没有更多数据时，通过 setNoMoreData(boolean) 来设置,如若不想没有更多数据时Footer消失可以调用 setEnableFooterFollowWhenNoMoreData(true) 来启用
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)
        // The page number is advanced before the request, and the observer appends that page
        // because pageIndex is then above 1.
        srlRefresh.setOnLoadMoreListener {
            pageIndex++
            mViewModel.getCarDynamic(pageIndex, filter, searchName)
        }
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        srlRefresh.setOnRefreshListener {
            pageIndex = 1
            mViewModel.getCarDynamic(pageIndex, filter, searchName)
        }

        // 判断键盘是否显示
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                override fun keyBoardHide(height: Int) {
                    // 键盘收起时，输入框内容与当前搜索词不一致则恢复为搜索词
                    val inputText = if (edtSearch.text.isNullOrBlank()) {
                        ""
                    } else {
                        edtSearch.text.toString()
                    }
                    // Setting the text here fires afterTextChanged again, which reloads page 1
                    // when the restored term is empty.
                    if (searchName != inputText)
                        edtSearch.setText(searchName)
                }
            })

        // actionId 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false so the default
        // handling runs.
        edtSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == 3) {
                // Blank input becomes an empty term, so both branches below reload page 1, with
                // either the typed text or no name.
                searchName = if (edtSearch.text.isNullOrBlank()) {
                    ""
                } else {
                    edtSearch.text.toString()
                }
                // The keyboard is hidden after searchName is set, so the keyBoardHide listener
                // finds the box and the term equal and does not rewrite the text.
                mViewModel.hideKeyBoard(this, edtSearch)
                if (searchName.isNotBlank()) {
                    pageIndex = 1
                    mViewModel.getCarDynamic(pageIndex, filter, searchName)
                } else {
                    pageIndex = 1
                    mViewModel.getCarDynamic(pageIndex, filter, "")
                }
                return@setOnEditorActionListener true
            }
            false
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only clearing the box changes the search term here. Typed text is used once
                // search is pressed. Clearing the box reloads page 1 with no name.
                if (s.isNullOrEmpty()) {
                    searchName = ""
                    showProgress()
                    pageIndex = 1
                    mViewModel.getCarDynamic(pageIndex, filter, "")
                }
            }

        })

        // A tap on the dimmed background closes the panel, but only while it is open; otherwise
        // the toggle would reopen it.
        vBg.setOnClickListener {
            if (isShowScreen) {
                operateScreenDialog()
            }
        }
    }

    /**
     * Created on first access from initView. The child-click handler reads the tapped row from the
     * adapter's data.
     */
    private val mAdapter by lazy {
        CarDynamicAdapter(ArrayList<DynamicContent>()).apply {

            setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val bean = adapter.data[position] as DynamicContent
                    when (view.id) {
                        R.id.tv_car_tel -> {
                            // 拨打电话
                            val list = arrayListOf<String>()
                            // A list holding more than one number would open the PhoneDialog
                            // picker; otherwise the first entry goes to PhoneDialog.callMethods.
                            list.add(bean.tel)
                            if (list.size > 1) {
                                val phoneDialog = PhoneDialog(this@CarDynamicActivity,list,true)
                                phoneDialog.show()
                            } else {
                                PhoneDialog.callMethods(this@CarDynamicActivity, list[0])
                            }

                        }
                        R.id.tv_car_dynamic -> {
                            // 车辆动态
                            currentSn = bean.gpsEuqId
                            currentNArchivesId = bean.nArchivesId
                            currentStoreId = bean.storeId
                            ShowMapInfoActivityNew.openShowMapInfoActivity(
                                this@CarDynamicActivity,
                                0.0,
                                0.0,
                                false,
                                "",
                                true,
                                currentSn,
                                1,
                                currentNArchivesId,
                                currentStoreId
                            )

                        }
                        R.id.tv_car_history_dynamic -> {
                            //  车辆历史轨迹
                            currentSn = bean.gpsEuqId
                            currentNArchivesId = bean.nArchivesId
                            currentStoreId = bean.storeId
                            DrivingHistoryTrajectoryActivity.openDrivingHistoryTrajectoryActivity(
                                this@CarDynamicActivity,
                                0.0,
                                0.0,
                                false,
                                "",
                                true,
                                currentSn,
                                1,
                                currentNArchivesId,
                                currentStoreId
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * 筛选dialog
     */
    private val mFilterScreenFragment by lazy {
        // Built lazily the first time operateScreenDialog adds it. Its confirm callback changes
        // the activity's filter state.
        FilterScreenFragment("", false, "4").apply {
            setOnClickListener(object :
                FilterScreenFragment.OnClickListener {
                override fun onClickSure(dto: CoFilerScreenDto) {
                    // Runs while the panel is open, so this toggle closes it before the new filter
                    // is applied.
                    operateScreenDialog()
                    //全局筛选改变
                    filter = dto
                    Log.e("filter", filter.provinceCode + "-----" + filter.cityCode + "-----" + filter.districtCode + "-----" + filter.locationId + "-----" + filter.communityId)
                    showProgress()
                    // Reloads from page 1 with the new filter and keeps the current search term.
                    pageIndex = 1
                    mViewModel.getCarDynamic(pageIndex, filter, searchName)
                }
            })
        }
    }

    /**
     * 操作筛选dialog
     */
    protected fun operateScreenDialog() {
        // Runs only on the first call. The container height is set to two thirds of the screen (a
        // 1920 px screen gives 1280 px) before the fragment is added.
        if (!isInitDialog) {
            isInitDialog = true
            //初始化dialog
            val layoutParams = flAddScreen.layoutParams
            layoutParams.height =
                resources.displayMetrics.heightPixels.times(2).div(3)
            flAddScreen.layoutParams = layoutParams
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_add_screen, mFilterScreenFragment)
                .commit()
        }

        // Closing slides the container down by the screen height and fades the background to 0.
        // Opening slides it to translationY 0 and fades the background to 1. Both take 400 ms.
        if (isShowScreen) {
            isShowScreen = false
            vBg.visibility = View.GONE
            vBg.isClickable = false
            val animObj1 = ObjectAnimator.ofFloat(
                flAddScreen,
                "translationY",
                DisplayUtils.getHeight(this).toFloat()
            )
            animObj1.duration = 400L
            animObj1.start()
            val animObj2 = ObjectAnimator.ofFloat(vBg, "alpha", 0f)
            animObj2.duration = 400L
            animObj2.start()
        } else {
            isShowScreen = true
            vBg.visibility = View.VISIBLE
            vBg.isClickable = true
            val animObj1 = ObjectAnimator.ofFloat(flAddScreen, "translationY", 0f)
            animObj1.duration = 400L
            animObj1.start()
            val animObj2 = ObjectAnimator.ofFloat(vBg, "alpha", 1f)
            animObj2.duration = 400L
            animObj2.start()
        }
    }

    override fun onClick(v: View?) {
        // Only rl_car_msg is registered with this listener, so only that id is handled.
        when (v?.id) {
            R.id.rl_car_msg -> {
                // 车辆消息列表
                CarDynamicMessageActivity.startActivity(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, CarDynamicActivity::class.java))
        }
    }

}
