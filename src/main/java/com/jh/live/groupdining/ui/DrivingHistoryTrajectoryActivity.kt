/*
 * Shows one month of driving history trajectory entries in a list and lets the user pick another
 * month. Callers start it through openDrivingHistoryTrajectoryActivity, which packs location,
 * fence, snapshot and archive details into Intent extras, and lazy properties read them back on
 * first use. initView sets the current year and month, and initData asks the view model for that
 * month and observes its list. Picking a date in the dialog refetches, so the same observer
 * refreshes the adapter. Tapping an entry opens the map screen with the same extras plus that
 * entry's date.
 */
package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.adapters.DrivingHistoryTrajectoryAdapter
import com.jh.live.groupdining.bean.DrivingHistoryTrajectoryContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.live.views.SelectTimeDialog
import com.jh.qgp.utils.getEmptyLay
import com.pelmedor.commonlib.livecom.R
import java.time.LocalDate

class DrivingHistoryTrajectoryActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {
    private lateinit var jh_title_bar: JHTitleBar
    private lateinit var rv_date_list: RecyclerView
    private lateinit var tv_date: TextView

    /**
     * These are only defaults. initView replaces them with today's year and month, so initData
     * sends them only if it runs before initView.
     */
    var year: Int = 2024
    var month: Int = 7
    /**
     * Built on the first tap of the date label and reused afterwards, so one dialog instance
     * serves every opening.
     */
    var mSelectTimeDialog: SelectTimeDialog? = null

    private val mAdapter by lazy {
        DrivingHistoryTrajectoryAdapter(this, arrayListOf()).apply {
            // Passes every extra this screen received on unchanged, adding the tapped entry's
            // subDate so the map shows that day.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as DrivingHistoryTrajectoryContent
                ShowMapInfoActivityNew.openShowMapInfoActivity(
                    this@DrivingHistoryTrajectoryActivity,
                    lat,
                    lon,
                    isPass,
                    fenceJson,
                    isSnapshot,
                    sn,
                    whereFrom,
                    nArchivesId,
                    storeId,
                    item.subDate
                )
            }
        }
    }


    /**
     * Read from the "isFence" extra, which the launcher fills from its isFence argument.
     */
    val isPass: Boolean by lazy {
        intent.getBooleanExtra("isFence", false)
    }
    val isSnapshot: Boolean by lazy {
        intent.getBooleanExtra("isSnapshot", false)
    }
    /**
     * The launcher stores this under "GPSSn", not "sn".
     */
    val sn: String? by lazy {
        intent.getStringExtra("GPSSn")
    }
    val whereFrom: Int by lazy {
        intent.getIntExtra("whereFrom", 0)
    }
    val nArchivesId: String? by lazy {
        intent.getStringExtra("nArchivesId")
    }
    val storeId: String? by lazy {
        intent.getStringExtra("storeId")
    }
    val fenceJson: String? by lazy {
        intent.getStringExtra("fenceJson")
    }

    val lat: Double by lazy {
        intent.getDoubleExtra("lat", 0.0)
    }
    val lon: Double by lazy {
        intent.getDoubleExtra("lon", 0.0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driving_history_trajectory
    }

    override fun initData() {
        mViewModel.getDrivingHistoryTrajectory(nArchivesId, sn, year, month)
        // The observer stays registered for the activity's lifetime, so each later fetch started
        // from the date dialog also arrives here.
        mViewModel.drivingHistoryTrajectory.observe(this, {
            mAdapter.setNewData(it)
            // The list is replaced first, then an empty-state view is attached when the result is
            // null or has no entries.
            if (it == null || it.isEmpty()) {
                mAdapter.emptyView = getEmptyLay(
                    this,
                    "暂无历史记录",
                    R.drawable.bg_store_no_data
                )
            }
        })
    }


    override fun initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar)
        tv_date = findViewById(R.id.tv_date)
        rv_date_list = findViewById(R.id.rv_date_list)

        // Replaces the fixed defaults so the label and the first fetch use the current month; a
        // device date in March 2025 gives the label "2025年3月".
        val localDate = LocalDate.now()
        year = localDate.getYear()
        month = localDate.getMonthValue()

        tv_date.text = "${year}年${month}月"

        jh_title_bar.setTitleText("历史轨迹")

        jh_title_bar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {
            }
        })

        rv_date_list.layoutManager = LinearLayoutManager(this)
        rv_date_list.adapter = mAdapter

        tv_date.setOnClickListener {
            if (mSelectTimeDialog == null) {
                mSelectTimeDialog = object : SelectTimeDialog(this) {
                    override fun onSure(time: String) {
                        // Expects "year-month": "2025-03" splits into year 2025 and month 3, since
                        // toInt drops the leading zero. A blank result leaves the month and list
                        // unchanged.
                        if (!time.isNullOrBlank()) {
                            year = time.split("-")[0].toInt()
                            month = time.split("-")[1].toInt()
                            tv_date.text = "${year}年${month}月"
                            mViewModel.getDrivingHistoryTrajectory(nArchivesId, sn, year, month)
                        }
                    }
                }
            }
            // Calls show only when the dialog is not already visible, so repeated taps do not
            // stack calls.
            if (!mSelectTimeDialog!!.isShowing) {
                mSelectTimeDialog!!.show()
            }
        }
    }

    override fun showMessage(obj: Any) {

    }

    companion object {
        @JvmStatic
        fun openDrivingHistoryTrajectoryActivity(
            mContext: Context,
            lat: Double?,
            lon: Double?,
            isFence: Boolean,
            fenceJson: String? = "",
            isSnapshot: Boolean,
            sn: String? = "",
            whereFrom: Int,
            nArchivesId: String? = "",
            storeId: String?
        ) {
            // The keys written here must match the ones the lazy properties read; for example, sn
            // goes under "GPSSn" and isFence under "isFence".
            var intent = Intent(mContext, DrivingHistoryTrajectoryActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lon", lon)
            intent.putExtra("isFence", isFence)
            intent.putExtra("fenceJson", fenceJson)
            intent.putExtra("isSnapshot", isSnapshot)
            intent.putExtra("GPSSn", sn)
            intent.putExtra("whereFrom", whereFrom)
            intent.putExtra("nArchivesId", nArchivesId)
            intent.putExtra("storeId", storeId)
            mContext.startActivity(intent)
        }
    }
}
