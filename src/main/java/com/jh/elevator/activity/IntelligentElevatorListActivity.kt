/*
 * Shows a pull-to-refresh list of elevators whose rows can play a live video stream and can be
 * switched to full screen. onCreate registers for events, builds the presenter, sets up the views
 * and asks for the list, and the presenter answers through the ElevatorRelatedView callbacks
 * below. Each successful load stops the old adapter's streams, builds a new adapter and then
 * requests violation data for it. A play tap records the current adapter under the row position
 * before asking for that row's live URL, and the reply is used only if that same adapter is still
 * current. Full screen is entered from a row button and left through onBackPressed, with
 * isFullScreen tracking which state is active.
 */
package com.jh.elevator.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.elevator.adapter.ElevatorListAdapter
import com.jh.elevator.adapter.IntelligentDecoration
import com.jh.elevator.bean.ElevatorListResponseBean
import com.jh.elevator.bean.GetLiveUrlResponseBean
import com.jh.elevator.bean.GetStoreViolationEquResponse
import com.jh.elevator.bean.GetStoreViolationsResponse
import com.jh.elevator.bean.IntelligentLotListRefreshEvent
import com.jh.elevator.presenter.ElevatorRelatedPresenter
import com.jh.elevator.view.ElevatorRelatedView
import com.jh.elevator.view.MyLayoutManager
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.jh.publicintelligentsupersion.views.PbStateView
import com.pelmedor.commonlib.intelligentdevice.R

class IntelligentElevatorListActivity : JHFragmentActivity(), ElevatorRelatedView {
    /**
     * These lazy views are looked up on first access, so none may be touched before setContentView
     * in onCreate, or findViewById finds nothing.
     */
    private val twinklingRefreshLayout: TwinklingRefreshLayout by lazy { findViewById<TwinklingRefreshLayout>(
        R.id.fresh_jh_elevator_list)}
    private val recyclerView: RecyclerView by lazy {findViewById<RecyclerView>(R.id.rv_elevator_list)}
    private val elevatorListError: PbStateView by lazy { findViewById<PbStateView>(R.id.jh_car_use_record_error)}
    private val titleBar: JHTitleBar by lazy {  findViewById<JHTitleBar>(R.id.jh_intelligent_elevator_list_title)}
    /**
     * Created in onCreate with this activity as its view, so every result comes back through the
     * overridden callbacks.
     */
    private lateinit var presenter: ElevatorRelatedPresenter
    private lateinit var layoutManager : MyLayoutManager
    /**
     * Stays null until the first non-empty list arrives and is replaced on each later one, which
     * is why callbacks reach it with ?.
     */
    private var elevatorListAdapter : ElevatorListAdapter? = null
    // The adapter each live URL request was made from, by row position.
    private val liveUrlAdapters = mutableMapOf<Int, ElevatorListAdapter>()
    /**
     * Turns true only after every full-screen entry step has run, and turns false only in
     * onBackPressed.
     */
    private var isFullScreen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intelligent_elevator_list)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Paired with unregister in onDestroy, and lets onEventMainThread receive refresh events.
        EventControler.getDefault().register(this)
        presenter = ElevatorRelatedPresenter(this, this)
        setTitle(titleBar)
        initView()
        initEvent()
        // The first load shows the loading dialog, while pull-to-refresh passes false because the
        // refresh header already shows progress.
        requestData(true)
    }

    private fun initView(){
        layoutManager = MyLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(IntelligentDecoration())
        val headerView = ProgressLayout(this)
        twinklingRefreshLayout.setHeaderView(headerView)
        twinklingRefreshLayout.setOverScrollRefreshShow(false)
        twinklingRefreshLayout.setEnableLoadmore(false)
    }

    private fun initEvent(){
        twinklingRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // finishRefreshing in both list callbacks closes the header this gesture opened.
                requestData(false)
            }
        })
        elevatorListError.setOnStateViewRefresh(object : IOnStateViewRefresh {
            override fun refreshForNoData() {
                requestData(true)
            }

            override fun refreshForNoNetWork() {
                requestData(true)
            }

        })
    }

    private fun setTitle(titleBar: JHTitleBar){
        titleBar.setTitleText("智能电梯")
        titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {

            }
        })
    }

    /**
     * hideLoading is called on success and failure whatever showDialog was.
     */
    private fun requestData(showDialog: Boolean){
        if(showDialog){
            showLoading()
        }
        presenter.getElevatorList()
    }

    override fun onGetElevatorListSuccess(obj: ElevatorListResponseBean?) {
        hideLoading()
        twinklingRefreshLayout.finishRefreshing()
        // Earlier error views are cleared before this response decides which view to show.
        elevatorListError.hideAllView()
        if(obj != null){
            if(obj.content == null || obj.content.isEmpty()){
                elevatorListError.setNoDataShow(true)
            }else{
                // The old adapter's streams are stopped before it is dropped, and clearing the map
                // makes replies to its requests fail the identity check in onGetLiveUrlSuccess.
                elevatorListAdapter?.stopAllUrl()
                liveUrlAdapters.clear()
                elevatorListAdapter = ElevatorListAdapter(obj.content)
                elevatorListAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                        view: View,
                        position: Int
                    ) {
                        if(R.id.elevator_img_setting == view.id){
                            // position indexes obj.content, the same list this adapter was built
                            // from.
                            ElevatorAddActivity.startActivity(this@IntelligentElevatorListActivity, obj.content!![position].Id)
                        }else if(R.id.elevator_play_control == view.id){
                            // For example, tapping play on row 2 shows its loading state, stores
                            // liveUrlAdapters[2] as this adapter and sends row 2's Id with
                            // position 2, which the reply carries back.
                            elevatorListAdapter?.setLoadingState(position)
                            elevatorListAdapter?.let { liveUrlAdapters[position] = it }
                            presenter.getLiveUrlOfElevator(obj.content!![position].Id, position)
                        }else if(R.id.img_elevator_full_screen == view.id) {
                            // isFullScreen is still false here, so changeFullScreen,
                            // setScrollEnabled and changScreen all get false, and scrolling and
                            // pull-to-refresh are switched off. A second tap while full screen
                            // goes through onBackPressed to leave it.
                            if(!isFullScreen){
                                changeFullScreen(isFullScreen)
                                titleBar.visibility = View.GONE
                                layoutManager.setScrollEnabled(isFullScreen)
                                twinklingRefreshLayout.setEnableRefresh(false)
                                elevatorListAdapter?.changScreen(isFullScreen, position)
                                isFullScreen = true
                            }else{
                               onBackPressed()
                            }
                        }
                    }
                })
                elevatorListAdapter!!.bindToRecyclerView(recyclerView)
                elevatorListAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                        view: View,
                        position: Int
                    ) {
                    }
                })
                // Requested only after the adapter exists, so the violation callback has an
                // adapter to give the data to.
                presenter.getStoreViolationEqu()
            }
        }else{
            elevatorListError.setNoDataShow(true)
        }
    }

    override fun onGetElevatorListFail(errMsg: String?, isNoNetWork: Boolean) {
        hideLoading()
        twinklingRefreshLayout.finishRefreshing()
        // The error view is chosen by isNoNetWork, and any other failure shows the no-data view.
        if(isNoNetWork){
            elevatorListError.setNoNetWorkShow(true)
        }else{
            elevatorListError.setNoDataShow(true)
        }
    }

    override fun onGetLiveUrlSuccess(obj: GetLiveUrlResponseBean?, position: Int) {
        if(obj != null && obj.IsSuccess){
            elevatorListAdapter?.let {
                // Replies for a list that has since been reloaded are dropped.
                if (liveUrlAdapters.remove(position) !== it) return
                val data = it.getData()
                // The URL is stored on the row before playUrl, so playUrl finds it there.
                data[position].RtmpUrl = obj.Content.RtmpUrl
                data[position].playNow = true
                it.playUrl(position)
            }
        }
    }

    /**
     * This failure carries no position, so every row whose loading view is visible gets reset.
     */
    override fun onGetLIveUrlFail(errMsg: String?, isNoNetWork: Boolean) {
        // The rows still loading get their play control back, so the user can retry.
        elevatorListAdapter?.data?.forEach {
            // Rows without a bound holder are skipped.
            val holder = it.helper as BaseViewHolder? ?: return@forEach
            if (holder.getView<View>(R.id.elevator_loading).visibility == View.VISIBLE) {
                holder.getView<View>(R.id.elevator_loading).visibility = View.GONE
                holder.getView<View>(R.id.elevator_play_control).visibility = View.VISIBLE
            }
        }
        JHToastUtils.showShortToast(errMsg)
    }

    override fun onGetStoreViolationEquSuccess(obj: GetStoreViolationEquResponse?) {
        if(obj != null) {
            elevatorListAdapter?.setViolationqu(obj.Content)
            // While a row is full screen the data is stored but the rows are not rebound.
            if(!isFullScreen)
            elevatorListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A failure here is ignored, and the list stays as it was.
     */
    override fun onGetStoreViolationEquFail(errMsg: String?, isNoNetWork: Boolean) {
    }

    override fun onGetStoreViolationsSuccess(obj: GetStoreViolationsResponse?) {
    }

    override fun onGetStoreViolationsFail(errMsg: String?, isNoNetWork: Boolean) {
    }

    /**
     * Leaving full screen repeats the entry steps with true, which turns scrolling back on, and
     * passes -1 to changScreen instead of a row position.
     */
    override fun onBackPressed() {
        if(isFullScreen) {
            changeFullScreen(isFullScreen)
            titleBar.visibility = View.VISIBLE
            layoutManager.setScrollEnabled(isFullScreen)
            twinklingRefreshLayout.setEnableRefresh(true)
            elevatorListAdapter?.changScreen(isFullScreen, -1)
            isFullScreen = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // Streams are paused before the activity pauses.
        elevatorListAdapter?.pauseAllUrl()
        super.onPause()
    }

    override fun onDestroy() {
        EventControler.getDefault().unregister(this)
        // Streams are stopped and the presenter released after unregistering, so no late event
        // starts a new load.
        elevatorListAdapter?.stopAllUrl()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * An event reloads the list quietly, the same way a pull-to-refresh does.
     */
    fun onEventMainThread(event: IntelligentLotListRefreshEvent){
        requestData(false)
    }
}
