/*
 * Shows a paged list of risk points for one status value. Data comes through a shared presenter
 * and fills a RecyclerView inside a layout with a load-more footer. onCreateView wires the views
 * and listeners and registers for events, onActivityCreated builds the adapter and asks for the
 * first page, and later requests go through requestData with the current pageIndex.
 * onGetListDataSuccess replaces the list on page 1 and appends on later pages, turns load-more on
 * or off, and writes a count into the matching tab of the host RiskPointListActivity. Event bus
 * messages either reload from page 1 or remove one handled point locally.
 */
package com.jh.amapcomponent.risk_point

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.amapcomponent.risk_point.adapter.RiskPointDataAdapter
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem1Response
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem2Response
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem3Response
import com.jh.amapcomponent.risk_point.bean.RiskPointListDataResponse
import com.jh.amapcomponent.risk_point.bean.RiskPointStatisticalDataResponse
import com.jh.amapcomponent.risk_point.message.LoadDataSuccessMessage
import com.jh.amapcomponent.risk_point.message.RiskPointRefreshMessage
import com.jh.amapcomponent.risk_point.presenter.IRiskPointView
import com.jh.amapcomponent.risk_point.presenter.RiskPointPresenterImpl
import com.jh.common.dialog.ProgressDialog
import com.jh.eventControler.EventControler
import com.jh.jhwebview.dto.WebViewRiskPointEvent
import com.jh.publicintelligentsupersion.views.PbStateView
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener
import com.jh.util.DensityUtil
import com.pelmedor.commonlib.amapcomponent.R

import java.lang.ref.WeakReference

/**
 * state is sent as the status filter in every list request, and it also picks the label text and
 * the tab that gets the count.
 */
class RiskContentShowFragment(val state:Int) : Fragment(),
    IRiskPointView {

    private lateinit var presenter: RiskPointPresenterImpl
    /**
     * pageIndex starts at 1; when it is 1 the next response replaces the list, and any larger
     * value means the response is appended.
     */
    private var pageIndex = 1
    private val pageSize = 15
    /**
     * Label used in front of the tab's count; a state not listed gives an empty label, so the tab
     * would show only the count in parentheses.
     */
    val text= when(state){
        1 -> "待办点位"
        2 -> "已办"
        3 -> "超期未办"
        20 -> "已办不合格"
        else -> ""
    }
    /**
     * Count shown in this fragment's tab; it is set from pageCount on each first-page response and
     * lowered locally when a handled point is removed.
     */
    private  var totalCount=0
    private var progressDialog: ProgressDialog? = null
    private lateinit var adapter : RiskPointDataAdapter
    private lateinit var rvFirstFragmentList: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var refreshRiskPointError: PbStateView


    override fun onStart() {
        super.onStart()
    }
    override fun onStop() {
        super.onStop()
    }
    /**
     * Matches the register call in onCreateView, so the event bus stops calling this fragment's
     * onEventMainThread methods.
     */
    override fun onDestroy() {
        EventControler.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, //得到一个LayoutInfalter对象用来导入布局
        container: ViewGroup?, //该Fragment的UI 用户界面 将插入到viewGroup中
        savedInstanceState: Bundle? //可以获取之前保存的状态
    ): View {
        // Inflated with no parent, so the container does not apply layout params from the XML
        // root.
        val view = layoutInflater.inflate(R.layout.fragment_risk_content_show, null)
        EventControler.getDefault().register(this);
        rvFirstFragmentList = view.findViewById(R.id.rv_first_fragment_list)
        smartRefreshLayout = view.findViewById(R.id.srl_refresh)
        // Pull-down refresh is off, so a reload from page 1 comes only from the event messages,
        // though the listener below is still set.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                pageIndex = 1
                requestData(false)
            }
        })
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
        smartRefreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // The page index goes up before the request, so onGetListDataSuccess sees a value
                // above 1 and appends.
                pageIndex++
                requestData(false)
            }
        })
        // Created here but shown only when requestData gets true; every call in this class passes
        // false.
        progressDialog = ProgressDialog(context)
        refreshRiskPointError = view.findViewById(R.id.refresh_risk_point_error)
        return view
    }

    /**
     * Any RiskPointRefreshMessage reloads from the first page, which clears the adapter data and
     * replaces it.
     */
    fun onEventMainThread(message: RiskPointRefreshMessage) {
        pageIndex = 1
        requestData(false)
    }

    /**
     * Waits 500 ms before acting. For states other than 1 and 3 the list is reloaded; for 1 and 3
     * rows whose pointId equals riskCheckId are dropped locally and the tab count drops by one per
     * matching row, e.g. 10 with one match becomes 9.
     */
    fun onEventMainThread(message: WebViewRiskPointEvent) {
        view?.postDelayed(object :Runnable{
            override fun run() {
                if (state != 1&&state !=3){
                    pageIndex = 1
                    requestData(false)
                }else{
                    for (i in 0 until adapter.data.size){
                        if (adapter.data[i].pointId==message.riskCheckId){
                            totalCount--
                            val riskPointListActivity = activity as? RiskPointListActivity
                            riskPointListActivity?.tabLayout?.getTabAt(state - 1)?.setText(text+"("+totalCount+")")
                        }
                    }
                    val filter = adapter.data.filter { it.pointId != message.riskCheckId }
                    adapter.data.clear()
                    adapter.data.addAll(filter)
                    adapter.notifyDataSetChanged()
                    // If the removal empties the list, reloading page 1 fetches any remaining
                    // points and updates the empty-state view.
                    if (adapter.data.size==0){
                        pageIndex = 1
                        requestData(false)
                    }
                }
            }

        },500)
    }

    private fun requestData( showDialog : Boolean){
        if (showDialog){
            showProgressDialog()
        }
        // The presenter is shared, so the view is passed as a WeakReference; presenter must
        // already be set in onActivityCreated.
        presenter.getRiskPointListData(state.toString(),pageIndex.toString(),pageSize.toString(),WeakReference<IRiskPointView>(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must be set here before any requestData call; the listeners wired in onCreateView only
        // fire later.
        presenter = RiskPointPresenterImpl.getInstance();


        //List
        rvFirstFragmentList.layoutManager = LinearLayoutManager(activity)
        adapter = RiskPointDataAdapter(this.state)
        rvFirstFragmentList.adapter = adapter
        //分割线
        val dividerColor = Color.parseColor("#EEEEEE")
        // 1 dp turned into pixels; DividerItemDecoration uses the drawable's intrinsic height as
        // the line thickness.
        val dividerHeight = DensityUtil.dip2px(context, 1f)
        val shapeDrawable = ShapeDrawable(RectShape())
        shapeDrawable.paint.color = dividerColor
        shapeDrawable.intrinsicHeight = dividerHeight
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(shapeDrawable)
        rvFirstFragmentList.addItemDecoration(divider)
        // Both click listeners are set with empty bodies, so taps do nothing here.
        adapter.setOnItemClickListener { _, _, _ ->
        }
        adapter.setOnItemChildClickListener { _, _, _ ->
        }
        // First page request, made without the dialog once the adapter exists so the response has
        // somewhere to go.
        presenter.getRiskPointListData(state.toString(),pageIndex.toString(),pageSize.toString(),WeakReference<IRiskPointView>(this))
    }

    private fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    private fun showProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.show()
        }
    }

    override fun onGetListDataSuccess(response: RiskPointListDataResponse) {
        // Page 1 posts LoadDataSuccessMessage; later pages stop the load-more footer animation.
        if (pageIndex==1){
            EventControler.getDefault().post(LoadDataSuccessMessage());
        }else{
            smartRefreshLayout.finishLoadMore()
        }
        if (pageIndex==1){
            adapter.data.clear()
            adapter.setNewData(response.content)
        }else{
            adapter.data.addAll(response.content)
            adapter.notifyDataSetChanged()
        }
        // Load more stays on while fewer rows are held than pageCount; e.g. with pageSize 15 and
        // pageCount 40 it stays on after 30 rows and turns off at 40.
        if (adapter.data.size >=response.pageCount){
            smartRefreshLayout.setEnableLoadMore(false)
        }else{
            smartRefreshLayout.setEnableLoadMore(true)
        }

        if (pageIndex==1){
            // State 20 writes to tab index 3 because state - 1 would be 19; other states map to
            // tab state - 1, so state 1 is tab 0.
            if (this.state == 20){
                val riskPointListActivity = activity as? RiskPointListActivity
                riskPointListActivity?.tabLayout?.getTabAt(3)?.setText(text+"("+response.pageCount+")")
            }else{
                val riskPointListActivity = activity as? RiskPointListActivity
                riskPointListActivity?.tabLayout?.getTabAt(state - 1)?.setText(text+"("+response.pageCount+")")
            }
            totalCount=response.pageCount
            response.run {
                // Null or empty content on page 1 shows the no-data view; otherwise all state
                // views are hidden.
                if (content!=null&&!content.isEmpty()){
                    refreshRiskPointError.hideAllView()
                }else{
                    refreshRiskPointError.setNoDataShow(false)
                }
            }
        }
    }

    /**
     * This and the statistics and choose-item callbacks below have empty bodies, so this fragment
     * only reacts to list success.
     */
    override fun onGetListDataFail(errorMsg: String) {
    }

    override fun onGetStatisticalSuccess(response: RiskPointStatisticalDataResponse) {
    }

    override fun onGetStatisticalFail(errorMsg: String) {
    }

    override fun onGetChooseItem1Success(response: RiskPointChooseItem1Response, onlyGetData: Boolean) {
    }

    override fun onGetChooseItem1Fail(errorMsg: String) {
    }

    override fun onGetChooseItem2Success(response: RiskPointChooseItem2Response) {
    }

    override fun onGetChooseItem2Fail(errorMsg: String) {
    }

    override fun onGetChooseItem3Success(response: RiskPointChooseItem3Response) {
    }

    override fun onGetChooseItem3Fail(errorMsg: String) {
    }
}
