/*
 * Shows a paged, pull-to-refresh list of rule-violation records and marks a record after an appeal
 * for it succeeds. The presenter fetches pages of pageSize records, and its success and fail
 * callbacks update the adapter, end the pull-down or load-more gesture and switch the state view.
 * The mutable currentPage is shared by every path: the gestures set it before each request, and
 * the callbacks read it to decide which gesture to finish and whether to replace or append rows.
 * When BleAppealPageActivity returns RESULT_OK under GOTO_APPEAL, onActivityResult updates the
 * matching row in place.
 */
package com.jh.hardware.bluetooth.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.fragment.JHFragmentActivity
import com.jh.hardware.bluetooth.adapter.BleAgainstRulesAdapter
import com.jh.hardware.bluetooth.common.BleMyItemDecoration
import com.jh.hardware.bluetooth.databinding.ActivityAgainstRulePageBinding
import com.jh.hardware.bluetooth.impl.BleAgainstRulesPresenterImp
import com.jh.hardware.bluetooth.model.BleAgainstRulesAppealResponse
import com.jh.hardware.bluetooth.model.BleAgainstRulesResponse
import com.jh.hardware.bluetooth.view.ConstantView
import com.jh.jhstyle.view.JHTitleBar
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout

class BleAgainstRulesActivity:JHFragmentActivity(), ConstantView.BleAgainstRulesView {
    private lateinit var activityBinding: ActivityAgainstRulePageBinding
    private lateinit var bleAgainstRulesAdapter: BleAgainstRulesAdapter
    private lateinit var presenter: BleAgainstRulesPresenterImp
    /**
     * One-based index of the page last requested; 1 means a fresh load whose result replaces the
     * list.
     */
    private var currentPage=1
    private val pageSize=10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding=ActivityAgainstRulePageBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        initTitle()
        iniView()
        initData()
        // initView must run before initData because the adapter it creates receives the first
        // page, and initData creates the presenter that the listeners from initEvent call.
        initEvent()
    }

    private fun initTitle(){
        activityBinding.jhAgainstRuleTitle.setTitleText("违规信息详情")
        activityBinding.jhAgainstRuleTitle.setOnViewClick(object : JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }
            override fun onCenterClick() {
            }
            override fun onRightClick() {
            }
        })
    }
    private fun iniView(){
        // ProgressLayout is used as the pull-down header that shows while a refresh is running.
        activityBinding.refreshAgainstRuleRecord.setHeaderView(ProgressLayout(this))
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        activityBinding.rvAgainstRuleRecord.layoutManager = mLayoutManager
        activityBinding.rvAgainstRuleRecord.addItemDecoration(BleMyItemDecoration())
        bleAgainstRulesAdapter=BleAgainstRulesAdapter()
        activityBinding.rvAgainstRuleRecord.adapter=bleAgainstRulesAdapter
    }
    private fun initData(){
        presenter= BleAgainstRulesPresenterImp(this)
        // The matching hideLoading is in both the success and the fail callback.
        showLoading()
        presenter.getAgainstRules(currentPage,pageSize)
    }
    private fun initEvent(){
        activityBinding.jhCarStopCerError.setOnStateViewRefresh(object : IOnStateViewRefresh{
            override fun refreshForNoNetWork() {
                // Retries with the current value of currentPage, so after a failed load-more the
                // same later page is asked for again.
                showLoading()
                presenter.getAgainstRules(currentPage,pageSize)
            }
            override fun refreshForNoData() {
            }
        })
        activityBinding.refreshAgainstRuleRecord.setOnRefreshListener(object :RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // A pull-down starts over at page 1 and turns load-more back on, since an empty
                // later page turns it off in onGetAgainstRulesSuccess.
                currentPage=1
                activityBinding.refreshAgainstRuleRecord.setEnableLoadmore(true)
                presenter.getAgainstRules(currentPage,pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // The page number goes up before the request, for example from 1 to 2 after the
                // first ten records are shown.
                currentPage++
                presenter.getAgainstRules(currentPage,pageSize)
            }
        })
    }

    override fun onGetAgainstRulesSuccess(obj: BleAgainstRulesResponse?) {
        hideLoading()
        // currentPage decides which gesture to end: page 1 ends the pull-down, any later page ends
        // load-more.
        if (currentPage == 1){
            activityBinding.refreshAgainstRuleRecord.finishRefreshing()
        }else{
            activityBinding.refreshAgainstRuleRecord.finishLoadmore()
        }
        activityBinding.jhCarStopCerError.hideAllView()
        // A missing response, wrapper or list shows the no-data view on any page and leaves the
        // rows as they are.
        if (obj?.data?.data == null) {
            activityBinding.jhCarStopCerError.setNoDataShow(true)
            return
        }
        // Past the null check obj.data is non-null, which the !! on the next line relies on.
        val records = obj.data
        if (records!!.data.isNotEmpty()) {
            if (currentPage == 1){
                // Page 1 replaces the rows, and later pages are appended after the existing ones.
                bleAgainstRulesAdapter.data.clear()
            }
            bleAgainstRulesAdapter.addData(records.data)
        } else {
            // With pages of 10, 10 and then 0 records, the empty third page only disables
            // load-more, while an empty first page shows the no-data view.
            if (currentPage == 1){
                activityBinding.jhCarStopCerError.setNoDataShow(true)
            }else{
                activityBinding.refreshAgainstRuleRecord.setEnableLoadmore(false)
            }
        }
    }

    override fun onGetAgainstRulesFail(error: String, isNoNetWork: Boolean) {
        hideLoading()
        if (currentPage == 1){
            activityBinding.refreshAgainstRuleRecord.finishRefreshing()
        }else{
            activityBinding.refreshAgainstRuleRecord.finishLoadmore()
        }
        // The no-network view offers a retry through refreshForNoNetWork, and any other error
        // shows the no-data view.
        if (isNoNetWork){
            activityBinding.jhCarStopCerError.setNoNetWorkShow(true)
        }else{
            activityBinding.jhCarStopCerError.setNoDataShow(true)
        }
    }

    override fun onGetAgainstRulesAppealSuccess(obj: BleAgainstRulesAppealResponse?) {
    }

    override fun onGetAgainstRulesAppealFail(error: String) {
    }

    companion object{
        /**
         * Request code that BleAppealPageActivity.starUpActivity uses, so its result comes back to
         * onActivityResult here.
         */
        const val GOTO_APPEAL=1111
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GOTO_APPEAL && resultCode== Activity.RESULT_OK){
            data?.let { intent ->
                val position = intent.getIntExtra("position", -1)
                if (position==-1) {
                    return
                }
                val item = bleAgainstRulesAdapter.data[position]
                // The record's isComplaint is set to 2, and only that one row is redrawn.
                item.isComplaint = 2
                bleAgainstRulesAdapter.notifyItemChanged(position)

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
