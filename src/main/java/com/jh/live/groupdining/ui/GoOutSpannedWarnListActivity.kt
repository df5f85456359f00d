/*
 * Shows the entry/exit warning list for one archive and GPS device, whose ids reach the screen as
 * intent extras from the companion launcher. initView binds the title bar and the RecyclerView to
 * a lazily built adapter. initData asks the view model for the warnings and observes its LiveData,
 * which replaces the adapter's rows on each emission. Tapping an item's child view opens the map
 * screen for that warning's position and fence.
 */
package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.adapters.EntryExitWarningListAdapter
import com.jh.live.groupdining.bean.SpannedContent
import com.jh.live.groupdining.models.CarDynamicModel
import com.jh.qgp.utils.getEmptyLay
import com.pelmedor.commonlib.livecom.R

/**
 * 出入预警列表页面
 * */
class GoOutSpannedWarnListActivity : SmartAbstractBaseKtActivity<CarDynamicModel>() {


    /**
     * Read lazily from the extras that openSpannedWarnListActivity puts in; null when absent, and
     * handed unchanged to the warning request.
     */
    private val gpsEuqId: String? by lazy { intent.getStringExtra("gpsEuqId") }
    private val nArchivesId: String? by lazy { intent.getStringExtra("nArchivesId") }
    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var rvList: RecyclerView

    companion object {
        @JvmStatic
        fun openSpannedWarnListActivity(mContext: Context, nArchivesId: String?, gpsEuqId: String?) {
            val intent = Intent(mContext, GoOutSpannedWarnListActivity::class.java
            ).apply {
                // These keys must match the ones the lazy fields read.
                putExtra("nArchivesId", nArchivesId)
                putExtra("gpsEuqId", gpsEuqId)
            }
            mContext.startActivity(intent)
        }
    }

    private var page: Int = 1
    private val limit: Int = 20


    private val mAdapter by lazy {
        // Starts with an empty list; rows only arrive through setNewData in initData.
        EntryExitWarningListAdapter(this, arrayListOf(), 1).apply {
            /** 地图 */
            setOnItemChildClickListener { adapter, _, position ->
                val datum = adapter.data[position] as SpannedContent
                ShowMapInfoActivityNew.openShowMapInfoActivity(this@GoOutSpannedWarnListActivity,
                        datum.latitude, datum.longitude, true, datum.fenceJson, true, datum.gpsEuqId)
            }
        }
    }

    override fun initData() {
        showProgress()
        mViewModel.getCrossRegionalWarningList("", nArchivesId, gpsEuqId)
        // Each emission hides the progress shown above and replaces all rows.
        mViewModel.handleSpannedWarnData.observe(this, Observer {
            hideProgress()
            mAdapter.setNewData(it)
            if (mAdapter.data.isNullOrEmpty()) {
                // The empty view is built once, on the first empty result, and reused afterwards.
                if (mAdapter.emptyView == null) {
                    mAdapter.emptyView = getEmptyLay(this, "暂无数据", R.drawable.bg_store_no_data)
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_spanned_warn_list

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        rvList = findViewById(R.id.rv_list)
        jhTitleBar.setTitleText("出入预警")
        // Only the left button acts, closing the screen; centre and right clicks do nothing.
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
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
    }


    override fun showMessage(message: Any) {}


}
