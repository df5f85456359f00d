/*
 * Shows a list of stored group dining messages. The list is loaded from SmartGroupDiningOperate on
 * a single background thread, then handed to the adapter on the main thread. Loading runs once in
 * onCreate. It runs again each time an OnDeviceMessageRefreshEvent with flag 2 arrives. onDestroy
 * unregisters from EventControler and shuts down the executor.
 */
package com.jh.live.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.message.database.SmartGroupDiningOperate
import com.jh.live.message.model.OnDeviceMessageRefreshEvent
import com.pelmedor.commonlib.livecom.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SmartGroupDiningMsgActivity : JHFragmentActivity() {

    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var rvList: RecyclerView
    /**
     * Starts with an empty mutable list, so the screen is blank until setNewData replaces its
     * rows.
     */
    internal val mAdapter: SmartGroupDiningMsgAdapter by lazy {
        SmartGroupDiningMsgAdapter(this, mutableListOf())
    }

    /**
     * A single worker thread runs loads one at a time, in the order they were submitted, so two
     * reloads never race each other.
     */
    val mSinglePool: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_group_dining_msg)
        // Registers so that onEventMainThread can receive refresh events. The matching unregister
        // happens in onDestroy.
        EventControler.getDefault().register(this)
        // Runs before initData so the RecyclerView already holds mAdapter when the first load
        // posts its rows.
        initView()
        initData()
    }

    private fun initData() {
        mSinglePool.execute {
            run {
                val list =
                    SmartGroupDiningOperate.getInstance(this@SmartGroupDiningMsgActivity).msgAllDTO
                // A null or empty result leaves the current rows in place, so a refresh never
                // clears a list that is already showing.
                if (!list.isNullOrEmpty()) {
                    // Adapter updates are posted to the main thread because the database read
                    // happens on the executor thread.
                    runOnUiThread {
                        mAdapter.setNewData(list)
                    }
                }
            }
        }
    }

    private fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        rvList = findViewById(R.id.rv_list)
        jhTitleBar.setTitleText("集体聚餐跨区预警")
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

    fun onEventMainThread(event: OnDeviceMessageRefreshEvent) {
        // Events with any flag other than 2 are ignored here.
        if (event.flag == 2) {
            //数据刷新集体聚餐
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
        // Shutdown stops new tasks from being accepted, but a load that is already queued still
        // runs.
        mSinglePool.shutdown()
    }

    companion object {
        /**
         * 打开集体聚餐跨区预警列表页面
         */
        @JvmStatic
        fun openSmartGroupDiningMsgActivity(mContext: Context) {
            val intent = Intent(mContext, SmartGroupDiningMsgActivity::class.java)
            mContext.startActivity(intent)
        }
    }

}
