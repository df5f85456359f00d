/*
 * Shows one store's patrol records for a date range, loaded page by page through
 * PatrolRecordPresenter and shown in a pull-to-refresh list. initView reads the store extras, sets
 * the default range (one month ago through today), sends the first request and wires up refresh,
 * load-more and the title-bar date picker. initData observes three presenter streams: one reports
 * errors, one fills the original record adapter and one fills the equipment adapter. The fields
 * refreshBehavior and pageNo are shared by both paths: they decide whether a result replaces or
 * extends the list, and which refresh animation is stopped.
 */
package com.jh.live.governance.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.common.dialog.ProgressDialog
import com.jh.fragment.JHBaseSkinFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.live.governance.adapter.PatrolStoreDetailRecordAdapter
import com.jh.live.governance.adapter.PatrolStoreDetailRecordNewAdapter
import com.jh.live.governance.model.EquDetailContent
import com.jh.live.governance.model.StoreDetail
import com.jh.live.governance.present.PatrolRecordPresenter
import com.jh.live.utils.DeviceUtils
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.utils.SelectDateUtil
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog
import com.jh.publicintelligentsupersion.views.PbStateView
import com.jh.publicintelligentsupersion.views.PbWheelView
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.pelmedor.commonlib.livecom.R

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 巡检记录门店详情页
 */
class PatrolRecordDetailActivity : JHBaseSkinFragmentActivity() {
    /**
     * Label above the list; its text is rewritten with the chosen start and end dates after the
     * picker is confirmed.
     */
    lateinit var tvSelectDays: TextView

    private lateinit var recyclerView: RecyclerView
    private lateinit var tlRefresh: TwinklingRefreshLayout
    private var storeName = ""
    private var storeId = ""
    private lateinit var jhTitleBar: JHTitleBar
    /**
     * 1 means a first-page load (initial load, pull-to-refresh or a new date range) and 2 means a
     * load-more. Observers use it to decide whether an empty result shows the placeholder and
     * whether to call finishRefreshing or finishLoadmore.
     */
    var refreshBehavior = 1
    /**
     * Page number sent to the presenter. It is reset to 1 with each refresh or range change and
     * increased by 1 for each load-more.
     */
    var pageNo = 1
    private lateinit var detailAdapter: PatrolStoreDetailRecordAdapter
    private lateinit var newDetailAdapter : PatrolStoreDetailRecordNewAdapter
    /**
     * Year, month and day currently shown by the picker wheels, kept as strings. Month and day are
     * zero-padded to two digits so that y-m-d parses with the yyyy-MM-dd pattern.
     */
    var y = ""
    var m = ""
    var d = ""
    lateinit var timeDialog: PbDateSelectorDialog
    /**
     * Range bounds in yyyy-MM-dd form, passed with every request.
     */
    var endDateStr = ""
    var startDateStr = ""
    /**
     * Accumulates pages for the record adapter. Refresh and a new date range clear it before page
     * 1 is requested; load-more appends to it.
     */
    var listBean = mutableListOf<StoreDetail>()
    /**
     * Accumulates pages for the equipment adapter; each non-null result is appended.
     */
    private var newList = mutableListOf<EquDetailContent>()
    private lateinit var llTips: LinearLayout
    private lateinit var mProgressDialog: ProgressDialog

    /**
     * Read from the intent on first use, defaulting to 0, and passed to both adapters and to every
     * request.
     */
    private val equType by lazy {//控制不同的业务类型
        intent.getIntExtra("equType", 0)
    }

    private val mViewModel by lazy {
        PatrolRecordPresenter()
    }

    private lateinit var pbState: PbStateView

    companion object {
        /**
         * Builds the intent with the store name, store id and business type. initView applies !!
         * to both strings, so callers must pass non-null values or onCreate throws.
         */
        fun startActivity(context: Context, storeName: String?, storeId: String?,equType :Int) {
            val intent = Intent(context, PatrolRecordDetailActivity::class.java)
            intent.putExtra("storeName", storeName)
            intent.putExtra("storeId", storeId)
            intent.putExtra("equType",equType)
            context.startActivity(intent)
        }
    }

    /**
     * initView runs before initData, so the adapters exist before any observer can call setData on
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patrol_record_detail)
        initView()
        initData()
    }

    fun initData() {
        // Error channel: a failed result shows its message, and the progress dialog is dismissed
        // either way.
        mViewModel.spResult.observe(this, Observer {
            if (!it.result) {
                JHToastUtils.showShortToast(it.msg)
            }
            dismissDialog()
        })
        // Record results: a non-null page is appended and the whole list is pushed to the adapter.
        // The placeholder appears only when the first page is empty or null, so an empty load-more
        // page leaves the existing rows on screen.
        mViewModel.spStoreDetailList.observe(this, Observer {
            if (it != null) {
                listBean.addAll(it)
                detailAdapter.setData(listBean)
                if (it.isEmpty() && refreshBehavior == 1) {
                    pbState.visibility = View.VISIBLE
                    tlRefresh.visibility = View.GONE
                    pbState.setNoDataShow(false)
                    pbState.setPlaceHint("暂无数据")
                    pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DeviceUtils.dip2px(this, 175f),
                        DeviceUtils.dip2px(this, 215f)
                    )
                } else {
                    pbState.visibility = View.GONE
                    tlRefresh.visibility = View.VISIBLE
                }
            } else {
                if (refreshBehavior == 1) {
                    pbState.setNoDataShow(false)
                    pbState.setPlaceHint("暂无数据")
                    pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DeviceUtils.dip2px(this, 175f),
                        DeviceUtils.dip2px(this, 215f)
                    )
                    pbState.visibility = View.VISIBLE
                    tlRefresh.visibility = View.GONE
                }

            }
            // Stops whichever animation the request was started with; otherwise the refresh header
            // or load-more footer keeps spinning.
            if (refreshBehavior == 1) {
                tlRefresh.finishRefreshing()
            } else {
                tlRefresh.finishLoadmore()
            }
            dismissDialog()
        })
        // Equipment results take the same path as record results. The first non-null result also
        // switches the RecyclerView from the record adapter to the equipment adapter, and the
        // reference check keeps later pages from resetting the adapter.
        mViewModel.storeEquDetail.observe(this, Observer {
            if (it != null) {
                newList.addAll(it)
                newDetailAdapter.setData(newList)
                if (recyclerView.adapter != newDetailAdapter) {
                    recyclerView.adapter = newDetailAdapter
                }
                if (it.isEmpty() && refreshBehavior == 1){
                    pbState.visibility = View.VISIBLE
                    tlRefresh.visibility = View.GONE
                    pbState.setNoDataShow(false)
                    pbState.setPlaceHint("暂无数据")
                    pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DeviceUtils.dip2px(this, 175f),
                        DeviceUtils.dip2px(this, 215f)
                    )
                }else{
                    pbState.visibility = View.GONE
                    tlRefresh.visibility = View.VISIBLE
                }
            } else {
                // When a first-page result is null, this branch only sets up the placeholder and
                // leaves both views' visibility as it was.
                if (refreshBehavior == 1) {
                    pbState.setNoDataShow(false)
                    pbState.setPlaceHint("暂无数据")
                    pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DeviceUtils.dip2px(this, 175f),
                        DeviceUtils.dip2px(this, 215f)
                    )

                }
            }
            if (refreshBehavior == 1) {
                tlRefresh.finishRefreshing()
            } else {
                tlRefresh.finishLoadmore()
            }
            dismissDialog()
        })
    }

    fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        llTips = findViewById(R.id.ll_tips)
        tlRefresh = findViewById(R.id.tlRefresh)
        recyclerView = findViewById(R.id.recyclerView)
        tvSelectDays = findViewById(R.id.tv_select_days)
        pbState = findViewById(R.id.pb_state)
        // Both extras must be present; !! throws if either is missing.
        storeId = intent.getStringExtra("storeId")!!
        storeName = intent.getStringExtra("storeName")!!
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Default range: the end is today, and the start is the same day one month earlier.
        // Calendar.add clamps the day, so from the 31st it lands on the last day of a shorter
        // month.
        var endDate = System.currentTimeMillis()

        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH,-1)
        val mMonthAgo = calendar.time
        endDateStr = format.format(Date(endDate))
        startDateStr = format.format(mMonthAgo)
        // The first request is sent here, before the adapters are created and before initData
        // registers observers; results reach the UI only through those observers.
        getData()
        detailAdapter = PatrolStoreDetailRecordAdapter(this, equType,storeName, storeId)
        newDetailAdapter = PatrolStoreDetailRecordNewAdapter(this, equType, storeName, storeId)
        recyclerView.adapter = detailAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Load-more keeps the current range and asks for the next page. Refresh clears the
        // accumulated records and starts again from page 1.
        tlRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                refreshBehavior = 2
                pageNo += 1
                getData()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                listBean.clear()
                refreshBehavior = 1
                pageNo = 1
                getData()
            }
        })
        jhTitleBar.setTitleText(storeName)
        jhTitleBar.setRightImg(
            resources.getDrawable(UniversalImageUtils.getInstance().iconCalendar),
            true
        )
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                // The picker's own confirm callback does nothing; the range is taken from the
                // dialog's two text fields when tvConfirm is clicked, as handled below.
                timeDialog = SelectDateUtil.showDateSelectorDialog(
                    this@PatrolRecordDetailActivity,
                    "选择时间",
                    object : SelectDateUtil.OnSelectDateLisenter {
                        override fun onCanceled() {

                        }

                        override fun onConfirmed(year: Int, moth: Int, day: Int) {

                        }
                    })
                // Sets up two-field mode. The start field shows a prompt until a wheel writes a
                // date into it, and the end field starts at today with y, m and d seeded from the
                // same string.
                timeDialog.tiem_add_relayout.visibility = View.VISIBLE
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = Date(System.currentTimeMillis())
                timeDialog.time_status.text = "选择开始时间"
                var currentime = simpleDateFormat.format(date)
                timeDialog.time_end.text = currentime
                val dateArr = currentime.split("-")
                y = dateArr[0]
                m = dateArr[1]
                d = dateArr[2]
                // Selects which field the wheels edit. It starts on the end field, and tapping
                // either field switches the target and swaps the two styles.
                var selectingEnd = true
                timeDialog.time_end.background =
                    resources.getDrawable(R.drawable.bg_time_select)
                timeDialog.time_end.setTextColor(Color.parseColor("#1377E3"))
                timeDialog.time_status.setOnClickListener {
                    selectingEnd = false
                    timeDialog.time_status.background =
                        resources.getDrawable(R.drawable.bg_time_select)
                    timeDialog.time_status.setTextColor(Color.parseColor("#1377E3"))
                    timeDialog.time_end.background =
                        resources.getDrawable(R.drawable.bg_time_select_not)
                    timeDialog.time_end.setTextColor(Color.parseColor("#989A9C"))
                }
                timeDialog.time_end.setOnClickListener {
                    selectingEnd = true
                    timeDialog.time_end.background =
                        resources.getDrawable(R.drawable.bg_time_select)
                    timeDialog.time_end.setTextColor(Color.parseColor("#1377E3"))
                    timeDialog.time_status.background =
                        resources.getDrawable(R.drawable.bg_time_select_not)
                    timeDialog.time_status.setTextColor(Color.parseColor("#989A9C"))
                }
                timeDialog.mViewYear.setOnSelectListener(object : PbWheelView.OnSelectListener {
                    override fun selecting(id: Int, text: String?) {

                    }

                    // Each wheel's endSelect strips its unit character, updates its own part and
                    // rewrites the whole y-m-d string into the selected field. runOnUiThread makes
                    // the text update happen on the main thread.
                    override fun endSelect(id: Int, text: String) {
                        y = text.replace("年", "")
                        if (selectingEnd) {
                            runOnUiThread {
                                timeDialog.time_end.setText(y + "-" + m + "-" + d)
                            }
                        } else {
                            runOnUiThread {
                                timeDialog.time_status.setText(y + "-" + m + "-" + d)
                            }
                        }
                    }
                })
                timeDialog.mViewMonth.setOnSelectListener(object : PbWheelView.OnSelectListener {
                    override fun selecting(id: Int, text: String?) {

                    }

                    override fun endSelect(id: Int, text: String) {
                        m = text.replace("月", "")
                        // Pads single digits, so a wheel value of 3 becomes "03"; values from 10
                        // up are kept as they are.
                        if (m.toInt() < 10) {
                            m = "0$m"
                        }
                        if (selectingEnd) {
                            runOnUiThread {
                                timeDialog.time_end.setText(y + "-" + m + "-" + d)
                            }
                        } else {
                            runOnUiThread {
                                timeDialog.time_status.setText(y + "-" + m + "-" + d)
                            }
                        }
                    }
                })
                timeDialog.mViewDay.setOnSelectListener(object : PbWheelView.OnSelectListener {
                    override fun selecting(id: Int, text: String?) {

                    }

                    override fun endSelect(id: Int, text: String) {
                        d = text.replace("日", "")
                        if (d.toInt() < 10) {
                            d = "0$d"
                        }
                        if (selectingEnd) {
                            runOnUiThread {
                                timeDialog.time_end.setText(y + "-" + m + "-" + d)
                            }
                        } else {
                            runOnUiThread {
                                timeDialog.time_status.setText(y + "-" + m + "-" + d)
                            }
                        }
                    }
                })
                timeDialog.tvConfirm.setOnClickListener {
                    // The start field still holds its prompt, so no start date has been chosen;
                    // confirming is refused.
                    if (timeDialog.time_status.text == "选择开始时间") {
                        JHToastUtils.showShortToast("选择开始时间")
                        return@setOnClickListener
                    }
                    val now = System.currentTimeMillis()
                    try {
                        // The end date is parsed at midnight, so today passes this check and any
                        // later day is rejected. An unparsable end text is only logged, and
                        // checking continues.
                        val date_now = simpleDateFormat.parse(timeDialog.time_end.text.toString())
                        if (date_now.time > now) {
                            JHToastUtils.showShortToast("结束时间请选择今天（包括）之前的日期")
                            return@setOnClickListener
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val formStr = "yyyy-MM-dd"
                    val simpleDateFormat1 =
                        SimpleDateFormat(formStr)
                    // Both fields are parsed with a fresh yyyy-MM-dd formatter from position 0. A
                    // start later than the end is rejected, and equal days are allowed.
                    val beginDate =
                        simpleDateFormat1.parse(
                            timeDialog.time_status.text.toString(),
                            ParsePosition(0)
                        )
                    val time1 = beginDate.time
                    val formStr1 = "yyyy-MM-dd"
                    val timeDialogSdf1 =
                        SimpleDateFormat(formStr1)
                    val endDate =
                        timeDialogSdf1.parse(timeDialog.time_end.text.toString(), ParsePosition(0))
                    val time2 = endDate.time
                    if (time1 > time2) {
                        JHToastUtils.showShortToast("开始时间请选择${timeDialog.time_end.text}之前的日期")
                        return@setOnClickListener
                    }
                    // On success the label shows the range, the dialog closes, the new bounds are
                    // stored and the list restarts from page 1 with the records cleared.
                    tvSelectDays.text =
                        "当前显示${timeDialog.time_status.text}至${timeDialog.time_end.text}的巡查记录"
                    timeDialog.dismiss()
                    startDateStr = timeDialog.time_status.text.toString()
                    endDateStr = timeDialog.time_end.text.toString()
                    listBean.clear()
                    refreshBehavior = 1
                    pageNo = 1
                    getData()
                }
            }

            override fun onCenterClick() {

            }
        })
    }

    /**
     * Each call creates and shows a new progress dialog before sending the request, so the field
     * always points at the latest one. Because every observer calls dismissDialog, this method
     * must run before any result can arrive; otherwise the lateinit field would be read unset.
     */
    fun getData() {
        mProgressDialog = ProgressDialog(this, "加载中...", true)
        mProgressDialog.show()
        mViewModel.getSpDetail(storeId, pageNo, startDateStr, endDateStr,equType)
    }
    /**
     * Checking isShowing lets several observers for the same request dismiss without a double
     * dismiss.
     */
    private fun dismissDialog() {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

}
