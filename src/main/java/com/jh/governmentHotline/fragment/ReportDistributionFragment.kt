/*
 * Shows a paged, pull-to-refresh list of reports for one state and service type, loaded through
 * ReportHandleModel and drawn by ReportManageAdapter. getData picks the request by service type
 * and opens a progress dialog, which the reportBeans observer closes once a page arrives. pageNo
 * and refreshBehavior are set by refresh, load-more, a successful assignment or an UpdateServer
 * event; they decide whether that page replaces or extends the shared reportBeans list and which
 * refresh animation ends. Tapping distribute slides up a child SelectHandlerFragment whose staff
 * choice becomes an AssignReq, and confirming the handle dialog sends an AcceptReportReq built
 * from the stored user identity.
 */
package com.jh.governmentHotline.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.common.app.application.AppSystem
import com.jh.common.bean.ContextDTO
import com.jh.common.dialog.ProgressDialog
import com.jh.common.login.SharedPreferencesUtil
import com.jh.component.getImpl.ImplerControl
import com.jh.current.ui.BaseKtFragment
import com.jh.eventControler.EventControler
import com.jh.governmentHotline.activity.ReportHandleDetailActivity
import com.jh.governmentHotline.adapter.ReportManageAdapter
import com.jh.governmentHotline.data.AcceptReportReq
import com.jh.governmentHotline.data.AssignReportResult
import com.jh.governmentHotline.data.AssignReq
import com.jh.governmentHotline.data.ReportBean
import com.jh.governmentHotline.data.Staff
import com.jh.governmentHotline.data.UpdateServer
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.governmentHotline.widget.DialogUtils
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.interfaces.ISelectStoreCallback
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.FragmentReportDistributionListBinding
import com.jh.themecomponent.uitls.UniversalImageUtils

class ReportDistributionFragment: BaseKtFragment<FragmentReportDistributionListBinding, ReportHandleModel>, ReportManageAdapter.IReportHandleClick, DialogUtils.IDialogInterface,
SelectHandlerFragment.ISelectStaffInterface{
    private lateinit var reportManageAdapter: ReportManageAdapter
    private lateinit var mContext: Context
    /**
     * Report state passed to the adapter and to every list request; stays 1 when no arguments are
     * given.
     */
    private var mState = 1
    /**
     * "J" selects the server query in getData; any other value, including the empty default, uses
     * the report-user query.
     */
    private var mSerViceType = ""
    private var mSortRule = "0"
    /**
     * 1 marks a load that started from page one and 2 a load-more; the observer uses it to pick
     * which loading animation to finish and to show the empty placeholder only for page-one loads.
     */
    private var refreshBehavior = 1
    /**
     * 1-based page to request; load-more increments it before fetching, so after two load-mores
     * the request asks for page 3.
     */
    private var pageNo = 1
    /**
     * Rows gathered across pages and handed whole to the adapter on every emission.
     */
    private var reportBeans = ArrayList<ReportBean>()
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Becomes true once the selection fragment has been added to frame_fragment, so the add
     * transaction runs only once.
     */
    var isInit :Boolean = false
    /**
     * Tracks whether the sliding panel is up; showDialog and hideDialog return early when it is
     * already in the target state.
     */
    var isShowing :Boolean = false
    /**
     * One SelectHandlerFragment created in onCreate and reused for every distribution; only its
     * report id changes between uses.
     */
    private lateinit var fragment: SelectHandlerFragment

    companion object{
        /**
         * State and service type travel in the arguments so onCreate can read them back; the
         * context is also given to the constructor, so mContext is set before onAttach runs.
         */
        fun newInstance(context: Context, state: Int, serviceType: String): ReportDistributionFragment {
            val args = Bundle().apply {
                putInt("state",state)
                putString("serviceType",serviceType)
            }
            val fragment = ReportDistributionFragment(context).apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * With this constructor mContext stays unset until onAttach assigns it.
     */
    constructor():super()

    constructor(context: Context):super(){
        mContext = context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! on serviceType means the bundle must contain that key whenever arguments exist.
        if (arguments != null) {
            mState = arguments?.getInt("state", 1)!!
            mSerViceType = arguments?.getString("serviceType")!!
        }
        fragment = SelectHandlerFragment(mContext)
        // Registers this fragment as the selection callback, so the staff choice comes back
        // through selectInfo.
        fragment.setOnClick(this,false)
        // Needed for onEventMainThread to receive UpdateServer events; undone in onDestroy.
        EventControler.getDefault().register(this);  //注册
    }

    override fun getLayoutId(): Int = R.layout.fragment_report_distribution_list

    override fun initData() {
        // A null emission, or an empty page during a page-one load, shows the "no data"
        // placeholder; an empty load-more page just ends loading with no placeholder.
        mViewModel.reportBeans.observe(this, Observer { t ->
            t?.let {
                // Each emission is a single page and is appended to the list; page 1 replaces the
                // rows, as the view model hands its last page again when the screen is recreated.
                if (pageNo == 1) reportBeans.clear()
                reportBeans.addAll(it)
                reportManageAdapter.setLists(reportBeans)
                if(it.isEmpty()&&refreshBehavior== 1){
                    binding.pbState.setNoDataShow(false)
                    binding.pbState.setPlaceHint("暂无数据")
                    binding.pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DisplayUtils.dip2px(binding.root.context,175f),
                        DisplayUtils.dip2px(binding.root.context,215f)
                    )
                }
            }?:let {
                if(refreshBehavior== 1){
                    binding.pbState.setNoDataShow(false)
                    binding.pbState.setPlaceHint("暂无数据")
                    binding.pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DisplayUtils.dip2px(binding.root.context,175f),
                        DisplayUtils.dip2px(binding.root.context,215f)
                    )
                }
            }
            // After a pull-down refreshBehavior is 1 and the refresh header closes; after a
            // load-more it is 2 and the footer closes.
            if(refreshBehavior== 1){
                binding.tlRefresh.finishRefreshing();
            }else{
                binding.tlRefresh.finishLoadmore();
            }
            dismissDialog()
        })

        // On success the list reloads from page one; the message toast is shown whether or not it
        // succeeded.
        mViewModel.assignReportResult.observe(this, Observer<AssignReportResult>{
            if(it.resutl){
                refreshBehavior = 1
                pageNo = 1
                reportBeans.clear()
                getData()
            }
            JHToastUtils.showShortToast(it.msg.toString())
        })
    }

    override fun initView() {
        // Starts the first load with the default page 1 and page-one behaviour.
        getData()
        reportManageAdapter = ReportManageAdapter(mContext,mState,mSerViceType)
        reportManageAdapter.setOnClick(this)
        binding.rlReport.adapter = reportManageAdapter
        binding.rlReport.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        binding.tlRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                refreshBehavior = 2
                pageNo++
                getData()
            }
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Reset matches the one in assignReportResult and onEventMainThread, so the next
                // page replaces the list.
                reportBeans.clear()
                refreshBehavior = 1
                pageNo = 1
                getData()
            }
        })
    }

    fun getData(){
        // A new dialog is created for each request and replaces the stored one, so dismissDialog
        // closes the dialog of the latest request.
        mProgressDialog = ProgressDialog(mContext, "加载中...", true)
        mProgressDialog.show()
        if(mSerViceType == "J"){
            mViewModel.getReportProblemForServer(mContext,mState,pageNo,"J",mSortRule, AppSystem.getInstance().getAppId(), 0.0, 0.0)
        }else{
            mViewModel.getReportProblemByReportUser(mState,pageNo)
        }
    }

    private fun dismissDialog() {
        if (mProgressDialog!=null&&mProgressDialog!!.isShowing) {
            mProgressDialog!!.dismiss()
        }
    }

    override fun onItemDistributionClick(id: String, serviceType: String) {
        ReportHandleDetailActivity.startActivity(mContext,id, serviceType,false);
    }

    override fun onHandleClick(id: String) {
        DialogUtils().reportDialog(mContext,this,id);
    }

    override fun onItemClick(id: String) {

    }

    override fun onDistributionClick(id: String) {
        // The id is updated even when the panel is already open, so the next staff choice applies
        // to the report tapped last.
        fragment.setReportId(id)
        if(!isShowing){
            showDialog()
        }
    }
    fun showDialog(){
        if(!isInit){
            isInit = true
            var layoutshow: RelativeLayout.LayoutParams = binding.frameFragment.getLayoutParams() as RelativeLayout.LayoutParams
            // The panel takes two thirds of the screen height; on a 1920 px screen that gives 1280
            // px.
            layoutshow.height = getResources().getDisplayMetrics().heightPixels * 2 / 3
            binding.frameFragment.setLayoutParams(layoutshow)
            var fragments = this.childFragmentManager
            fragments.beginTransaction()
                .add(R.id.frame_fragment, fragment)
                .commit()
        }
        if(isShowing){
            return
        }
        isShowing = !isShowing
        binding.frameBg.visibility = View.VISIBLE
        binding.frameBg.isClickable = true
        // Animating translationY to 0 moves the panel back to its laid-out position over 400 ms
        // while the backdrop fades in to full opacity.
        var animator = ObjectAnimator.ofFloat(binding.frameFragment,"translationY",0f)
        animator.setDuration(400).start()
        var animatorbg = ObjectAnimator.ofFloat(binding.frameBg,"alpha",1f)
        animatorbg.setDuration(400).start()
    }

    fun hideDialog(){
        if(!isShowing){
            return
        }
        isShowing = !isShowing
        binding.frameBg.visibility = View.GONE
        binding.frameBg.isClickable = false
        // Slides the panel down by the screen height so it ends off screen; the backdrop is hidden
        // at once, while its alpha also animates to 0.
        var animator = ObjectAnimator.ofFloat(binding.frameFragment,"translationY",
            DisplayUtils.getHeight(getActivity()).toFloat())
        animator.setDuration(400).start()
        var animatorbg = ObjectAnimator.ofFloat(binding.frameBg,"alpha",0f)
        animatorbg.setDuration(400).start()
    }

    /**
     * Identity "3" gives uType 2, sType "G" and the AppSystem app id. Identity "2" gives sType "B"
     * and the stored shop app id, plus uType 1 and the store id and name only when an
     * ISelectStoreCallback implementation is found. Any other identity, null or empty, leaves
     * uType 0 and empty sType and appId.
     */
    override fun dialogConfirm(reportId:String) {
        //根据当前身份类型确定接单方信息
        var uType = 0
        var storeId = "00000000-0000-0000-0000-000000000000"
        var storeName = "00000000-0000-0000-0000-000000000000"
        var sType = ""
        var appId = ""
        val identity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity")
        if (!identity.isNullOrEmpty()) {
            if (identity == "3") {
                uType = 2
                appId = AppSystem.getInstance().appId
                sType= "G"
            } else if (identity == "2") {
                appId = JHSharedPreferencesUtils.init(mContext).getString("PageShopAppId");
                val shopCallBack = ImplerControl.getInstance().getImpl(
                    LiveContants.LIVECOMCONTANTS,
                    "ISelectStoreCallback", null
                ) as ISelectStoreCallback?

                if (shopCallBack != null) {
                    uType = 1
                    storeName = shopCallBack.getStoreInfo().getStoreName()
                    storeId = shopCallBack.getStoreInfo().getStoreId()
                }
                sType = "B"
            }
        }
        // The organisation id is read from the same stored key that selectInfo uses.
        var orgId = JHSharedPreferencesUtils.init(context).getString("PageOrgId")
        var req = AcceptReportReq(reportId,ContextDTO.getNickName(), ContextDTO.getUserName(), uType,storeId,storeName,sType,orgId,appId,ContextDTO.getCurrentUserId())
        mViewModel.acceptReportProblem(req)
    }

    /**
     * Called back to hide the sliding selection panel.
     */
    override fun closeDialog() {
        hideDialog()
    }

    /**
     * The id comes from the selection fragment, and the chosen staff member's user, contact and
     * department fields fill the request; the result arrives through the assignReportResult
     * observer, which reloads page one on success.
     */
    override fun selectInfo(staff: Staff, id: String) {
        var req = AssignReq(
            ContextDTO.getNickName(), id,
            staff.userId, staff.name, staff.tel,2,
            staff.departmentId, staff.departmentName,
            JHSharedPreferencesUtils.init(context).getString("PageOrgId"),AppSystem.getInstance().getAppId(),ContextDTO.getCurrentUserId()
        )
        mViewModel.assignReportProblem(req)
    }

    fun onEventMainThread(updateServer: UpdateServer){
        // Only an update flag triggers the page-one reset and reload; other events leave the list
        // as it is.
        if(updateServer.isUpdate){
            pageNo = 1
            refreshBehavior = 1
            reportBeans.clear()
            getData()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }

    override fun showMessage(obj: Any) {

    }

    override fun closeDetailDialog() {

    }

}
