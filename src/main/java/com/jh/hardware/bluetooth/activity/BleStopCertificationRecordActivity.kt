/*
 * Shows a paged, pull-to-refresh list of stop-certification records for the current user, loaded
 * by HTTP POST. onCreate inflates the binding and then sets up the title, the list and its adapter
 * before it sends the first request. That order matters because the request callback uses the
 * adapter that initView creates. currentPageIndex is the shared state: refresh sets it to 1,
 * load-more raises it, and the callbacks read it to decide whether to replace or append rows and
 * which animation to stop.
 */
package com.jh.hardware.bluetooth.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.common.bean.ContextDTO
import com.jh.fragment.JHFragmentActivity
import com.jh.hardware.bluetooth.adapter.BleStopCertificationAdapter
import com.jh.hardware.bluetooth.common.BleMyItemDecoration
import com.jh.hardware.bluetooth.databinding.ActivityStopCerRecordBinding
import com.jh.hardware.bluetooth.model.BleStopCertificationRecordBeanRequest
import com.jh.hardware.bluetooth.model.BleStopCertificationRecordBeanResponse
import com.jh.hardware.bluetooth.util.BleHttpUtil
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout

class BleStopCertificationRecordActivity :JHFragmentActivity(){
     /**
      * Paging starts at 1. Page 1 means the list is rebuilt from scratch, and any higher page
      * appends to it.
      */
     private var currentPageIndex = 1
     val pageSize = 10
     private lateinit var activityBinding:ActivityStopCerRecordBinding
     private lateinit var bleStopCertificationAdapter: BleStopCertificationAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityStopCerRecordBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        initTitle()
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        //无网无数据刷新
        activityBinding.jhCarStopCerError.setOnStateViewRefresh(object : IOnStateViewRefresh {
            // Retrying from the no-network view requests whatever page currentPageIndex holds at
            // that moment, which can be above 1 if a load-more was the call that failed.
            override fun refreshForNoNetWork() {
               showLoading()
                requestListData()
            }

            override fun refreshForNoData() {

            }

        })
        //下拉刷新与上拉加载监听
        activityBinding.refreshJhStopCerRecord.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Refresh goes back to page 1 and turns load-more back on, since an earlier empty
                // page may have switched it off.
                currentPageIndex = 1
                activityBinding.refreshJhStopCerRecord.setEnableLoadmore(true)
                requestListData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // The index is raised before the request goes out, so the callback sees a value
                // above 1 and knows it is finishing a load-more.
                currentPageIndex++
                requestListData()
            }
        })
    }

    private fun initData() {
        showLoading()
        requestListData();
    }
    /**
     * 请求列表数据
     */
    private fun requestListData(){
        // The request takes the current page number, the fixed page size of 10 and the user id.
        val bleStopCertificationRecordBeanRequest = BleStopCertificationRecordBeanRequest(currentPageIndex,pageSize,ContextDTO.getUserId())

        HttpRequestUtils.postHttpData(
            bleStopCertificationRecordBeanRequest,
            BleHttpUtil.getStopCertificationRecord(),
            object : ICallBack<BleStopCertificationRecordBeanResponse> {
                override fun success(response: BleStopCertificationRecordBeanResponse?) {
                    hideLoading()
                    //刷新加载取消
                    if (currentPageIndex == 1) {
                        activityBinding.refreshJhStopCerRecord.finishRefreshing()
                    } else {
                        activityBinding.refreshJhStopCerRecord.finishLoadmore()
                    }
                    //隐藏错误视图
                    activityBinding.jhCarStopCerError.hideAllView()
                    //展示返回数据
                    val dataList = response?.content?.data
                    // If content or data is missing, the no-data view is shown. On a load-more
                    // this happens without clearing the rows already in the adapter.
                    if (dataList==null){
                        activityBinding.jhCarStopCerError.setNoDataShow(true)
                        return
                    }
                    if (dataList.isNotEmpty()) {
                        // Page 1 clears the old rows first, so a refresh replaces the list while
                        // later pages append. notifyDataSetChanged then redraws every row.
                        if (currentPageIndex == 1) {
                            bleStopCertificationAdapter.data.clear()
                        }
                        bleStopCertificationAdapter.addData(dataList)
                        bleStopCertificationAdapter.notifyDataSetChanged()
                    } else {
                        // An empty page 1 means there are no records at all. An empty later page
                        // means the end has been reached, so load-more stays off until the next
                        // pull-down refresh.
                        if (currentPageIndex == 1) {
                            activityBinding.jhCarStopCerError.setNoDataShow(true)
                        } else {
                            activityBinding.refreshJhStopCerRecord.setEnableLoadmore(false)
                        }
                    }

                }

                override fun fail(error: String?, isNetError: Boolean) {
                    // Failure handling mirrors success: it stops the matching animation, then
                    // isNetError picks the no-network view, which offers a retry, or the no-data
                    // view.
                    if (currentPageIndex == 1) {
                        activityBinding.refreshJhStopCerRecord.finishRefreshing()
                    } else {
                        activityBinding.refreshJhStopCerRecord.finishLoadmore()
                    }
                    if (isNetError){
                        activityBinding.jhCarStopCerError.setNoNetWorkShow(true)
                    }else{
                        activityBinding.jhCarStopCerError.setNoDataShow(true)
                    }
                    hideLoading()

                }

            }
            ,BleStopCertificationRecordBeanResponse::class.java)
    }
    private fun initView() {
        // ProgressLayout becomes the pull-down header of the refresh layout.
        val iHeaderView = ProgressLayout(this)
        activityBinding.refreshJhStopCerRecord.setHeaderView(iHeaderView)
        //创建布局管理器
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        //设置布局manager
        activityBinding.rvStopCerRecord.layoutManager = linearLayoutManager
        activityBinding.rvStopCerRecord.addItemDecoration(BleMyItemDecoration())
        bleStopCertificationAdapter = BleStopCertificationAdapter()
        activityBinding.rvStopCerRecord.adapter  = bleStopCertificationAdapter
    }

    private fun initTitle() {
        activityBinding.jhStopCerRecordTitle.setTitleText("历史记录")
        // Only the left title-bar button has behaviour; it closes this screen. The center and
        // right clicks do nothing.
        activityBinding.jhStopCerRecordTitle.setOnViewClick(object :JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {
            }

        })
    }


}
