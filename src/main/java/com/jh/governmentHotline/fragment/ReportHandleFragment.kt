/*
 * Shows a paged, sortable list of reports that ReportHandleModel fetches for one state, service
 * type and location, and lets the user accept a report. Every request goes through getData, which
 * opens a progress dialog and calls the view model. The reportBeans observer then adds the page,
 * switches the empty placeholder, ends the refresh or load-more gesture and closes the dialog.
 * pageNo, refreshBehavior, reportBeans, mLatLng and mSortRule are shared by all reload paths:
 * pull-to-refresh, location events, UpdateServer events, a sort change and a successful accept.
 * Each of these resets pageNo and refreshBehavior to 1 and clears the rows before calling getData.
 * Accepting runs from the adapter's handle click to the DialogUtils dialog to dialogConfirm, which
 * posts an AcceptReportReq.
 */
package com.jh.governmentHotline.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.jh.common.app.application.AppSystem
import com.jh.common.bean.ContextDTO
import com.jh.common.dialog.ProgressDialog
import com.jh.common.login.SharedPreferencesUtil
import com.jh.component.getImpl.ImplerControl
import com.jh.current.ui.BaseKtFragment
import com.jh.eventControler.EventControler
import com.jh.governmentHotline.HttpUtils
import com.jh.governmentHotline.activity.ReportHandleDetailActivity
import com.jh.governmentHotline.adapter.ReportManageAdapter
import com.jh.governmentHotline.data.AcceptReportReq
import com.jh.governmentHotline.data.GetOrgReq
import com.jh.governmentHotline.data.GetOrgRes
import com.jh.governmentHotline.data.ReportBean
import com.jh.governmentHotline.data.UpdateServer
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.governmentHotline.widget.DialogUtils
import com.jh.governmentHotline.widget.SortOrderDialogUtils
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.interfaces.ISelectStoreCallback
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.FragmentReportHandleListBinding
import com.jh.themecomponent.uitls.UniversalImageUtils

class ReportHandleFragment() : BaseKtFragment<FragmentReportHandleListBinding, ReportHandleModel>(), ReportManageAdapter.IReportHandleClick,
    DialogUtils.IDialogInterface, View.OnClickListener, SortOrderDialogUtils.IDialogInterface {
    /**
     * Set by the secondary constructor and again by onAttach; reading it before either has run
     * throws, because it is lateinit.
     */
    private lateinit var mContext: Context

    /**
     * newInstance uses this constructor; when the framework recreates the fragment through the
     * no-arg constructor, only onAttach supplies the context.
     */
    constructor(context: Context) : this() {
        mContext = context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Sent as the request state and passed to the adapter; stays 1 if no "state" argument is
     * given.
     */
    private var mState = 1
    private var mServiceType: String = ""
    /**
     * Sort rule sent with every request; it stays "0" until dialogSortConfirm replaces it.
     */
    private var mSortRule: String = "0"
    /**
     * 1 means a reload from page 1 and 2 means load more; it decides whether an empty page shows
     * the placeholder and which finish call ends the gesture.
     */
    private var refreshBehavior = 1
    /**
     * One-based page number, raised only by load more and reset to 1 by every reload path.
     */
    private var pageNo = 1
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Holds the rows of all pages loaded so far, and the same list is handed to the adapter.
     */
    private var reportBeans: ArrayList<ReportBean> = ArrayList()
    /**
     * Stays at (0, 0) until arguments, a LatLng event or the view model's locationInfo supply a
     * position.
     */
    private var mLatLng: LatLng = LatLng(0.0, 0.0)
    private lateinit var reportManageAdapter: ReportManageAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_report_handle_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "serviceType" and "latLng" must be present when arguments exist, or the !! throws;
        // newInstance always puts both.
        arguments?.let {
            mState = it.getInt("state", 1)
            mServiceType = it.getString("serviceType")!!
            mLatLng = it.getParcelable<LatLng>("latLng")!!

        }
        // Registration lets EventControler deliver LatLng and UpdateServer events to the
        // onEventMainThread methods; onDestroy undoes it.
        EventControler.getDefault().register(this)
    }

    override fun initData() {
        // A null delivery shows the placeholder only during a reload. After a load more, the rows
        // already shown are left as they are.
        mViewModel.reportBeans.observe(this, Observer {
            it?.let {
                // Each delivered page is appended to reportBeans; page 1 replaces the rows, as the
                // view model hands its last page again when the screen is recreated.
                if (pageNo == 1) reportBeans.clear()
                reportBeans.addAll(it)
                reportManageAdapter.setLists(reportBeans)
                // An empty page hides the list only when it is page 1. For example, if page 3
                // comes back empty with refreshBehavior 2, the else branch runs and the list stays
                // visible.
                if (it.isEmpty() && refreshBehavior == 1) {
                    binding.pbState.visibility = View.VISIBLE
                    binding.tlRefresh.visibility = View.GONE
                    binding.pbState.setNoDataShow(false)
                    binding.pbState.setPlaceHint("暂无数据")
                    binding.pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DisplayUtils.dip2px(binding.root.context, 175.0f),
                        DisplayUtils.dip2px(binding.root.context, 215.0f)
                    )
                } else {
                    binding.pbState.visibility = View.GONE
                    binding.tlRefresh.visibility = View.VISIBLE
                }
            } ?: run {
                if (refreshBehavior == 1) {
                    binding.pbState.visibility = View.VISIBLE
                    binding.tlRefresh.visibility = View.GONE
                    binding.pbState.setNoDataShow(false)
                    binding.pbState.setPlaceHint("暂无数据")
                    binding.pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DisplayUtils.dip2px(binding.root.context, 175.0f),
                        DisplayUtils.dip2px(binding.root.context, 215.0f)
                    )
                }
            }
            // The placeholder text and image are set after every delivery, whichever branch ran.
            binding.pbState.setNoDataShow(false)
            binding.pbState.setPlaceHint("暂无数据")
            binding.pbState.setPlaceImg(
                UniversalImageUtils.getInstance().imgNoData,
                DisplayUtils.dip2px(binding.root.context, 175.0f),
                DisplayUtils.dip2px(binding.root.context, 215.0f)
            )
            // Only the gesture that started the request is finished, so the matching refresh or
            // load-more indicator stops.
            if (refreshBehavior == 1) {
                binding.tlRefresh.finishRefreshing()
            } else {
                binding.tlRefresh.finishLoadmore()
            }
            // Closes the dialog that getData opened for this request.
            dismissDialog()
        })
        // On success, opens the detail screen with true as the last argument and reloads from page
        // 1. The toast shows the server message whether or not the accept succeeded.
        mViewModel.acceptReportResult.observe(this, Observer {
            if (it.resutl) {
                ReportHandleDetailActivity.startActivity(mContext, it.reportId, mServiceType, true)
                refreshBehavior = 1
                pageNo = 1
                reportBeans.clear()
                getData(mLatLng)
            }
            JHToastUtils.showShortToast("${it.msg}")
        })
        // A position from the view model replaces mLatLng, so later pages and refreshes use it
        // too.
        mViewModel.locationInfo.observe(this, Observer {
            mLatLng = it
            refreshBehavior = 1
            pageNo = 1
            reportBeans.clear()
            getData(it)

        })
    }

    override fun initView() {
        getData(mLatLng)
        reportManageAdapter = ReportManageAdapter(mContext, mState, mServiceType)
        reportManageAdapter.setOnClick(this)
        binding.rlReport.adapter = reportManageAdapter
        binding.rlReport.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.tlRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            // Load more keeps the current rows and asks for the next page; the observer appends
            // the result.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                refreshBehavior = 2
                pageNo += 1
                getData(mLatLng)
            }

            // Refresh drops the loaded rows and starts again from page 1.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                reportBeans.clear()
                refreshBehavior = 1
                pageNo = 1
                getData(mLatLng)
            }
        })
        binding.tvSort.setOnClickListener(this)
    }

    /**
     * Closes any earlier dialog first, so only the newest request shows one. The appId depends on
     * the service type: "B" reads "PageShopAppId" from preferences, "G" uses AppSystem's app id,
     * and any other type sends "". Longitude is passed before latitude.
     */
    fun getData(latLng: LatLng) {
        if (::mProgressDialog.isInitialized) dismissDialog()
        mProgressDialog = ProgressDialog(mContext, "加载中...", true)
        mProgressDialog.show()
        val appId: String = if (mServiceType == "B") {
            JHSharedPreferencesUtils.init(mContext).getString("PageShopAppId")
        } else {
            if (mServiceType == "G") {
                AppSystem.getInstance().getAppId()
            } else {
                ""
            }
        }
        mViewModel.getReportProblemForServer(
            mContext,
            mState,
            pageNo,
            mServiceType,
            mSortRule,
            appId,
            latLng.longitude,
            latLng.latitude
        )

    }

    /**
     * Requires mProgressDialog to be initialized; getData and onDestroy check this before calling
     * it.
     */
    fun dismissDialog() {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    /**
     * Passes false as the last argument, unlike the detail screen opened after a successful
     * accept.
     */
    override fun onItemClick(id: String) {
        ReportHandleDetailActivity.startActivity(
            mContext,
            id,
            mServiceType,
            false
        )
    }

    /**
     * The confirmation comes back through dialogConfirm with the same report id.
     */
    override fun onHandleClick(id: String) {
        DialogUtils().reportDialog(mContext, this, id)
    }

    override fun onDistributionClick(id: String) {
    }

    override fun onItemDistributionClick(id: String, serviceType: String) {
    }

    override fun showMessage(obj: Any) {
    }

    /**
     * Nothing is sent when no "user_identity" is stored. Identity "3" accepts for a department
     * (mainBodyType 2, "G"), looked up by user and "PageOrgId" first; any other identity accepts
     * for the selected store (mainBodyType 1, "B"), or "B" with the defaults where no store
     * selection is registered.
     */
    override fun dialogConfirm(reportId: String) {
        var identity: String? = ""
        var mainBodyType = 0
        var serviceType = ""
        var handlingMainBody: String = "00000000-0000-0000-0000-000000000000"
        var handlingMainBodyId: String = "00000000-0000-0000-0000-000000000000"
        // The also block stores the identity read from preferences while the same value is tested
        // for emptiness.
        if (SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity")
                .also {
                    identity = it
                }.isNullOrEmpty()
        )
            return
        if (identity == "3") {
            mainBodyType = 2
            serviceType = "G"
            val getOrgReq =
                GetOrgReq(ContextDTO.getUserId(), JHSharedPreferencesUtils.init(context).getString("PageOrgId"))
            // In the department branch, the accept request is built only after the organization
            // lookup succeeds. If the lookup fails, only the error toast appears and nothing is
            // accepted.
            HttpRequestUtils.postHttpData(getOrgReq, HttpUtils.getUserInfoByUserAndOrg(),
                object : ICallBack<GetOrgRes> {
                    override fun success(obj: GetOrgRes) {
                        obj.let {
                            handlingMainBody = it.departmentName
                            handlingMainBodyId = it.departmentId
                            // The department id and name are taken straight from the lookup
                            // response, and AppSystem's app id is sent as the app id.
                            val req = AcceptReportReq(
                                reportId,
                                ContextDTO.getNickName(),
                                ContextDTO.getUserName(),
                                mainBodyType,
                                it.departmentId,
                                it.departmentName,
                                serviceType,
                                JHSharedPreferencesUtils.init(context).getString("PageOrgId"),
                                AppSystem.getInstance().appId,
                                ContextDTO.getCurrentUserId()
                            )
                            mViewModel.acceptReportProblem(req)
                        }
                    }

                    // errMsg is put into a string template, so a null message appears as the text
                    // "null".
                    override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                        JHToastUtils.showShortToast("${errMsg}")
                    }
                }, GetOrgRes::class.java)
        } else {
            // The store comes from the ISelectStoreCallback registered under
            // LiveContants.LIVECOMCONTANTS; without one the defaults above are sent.
            serviceType = "B"
            val iSelectStoreCallback =
                ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null) as ISelectStoreCallback?
            if (iSelectStoreCallback != null) {
                // mainBodyType stays 0 when no store callback is found.
                mainBodyType = 1
                handlingMainBody = iSelectStoreCallback.storeInfo.storeName
                handlingMainBodyId = iSelectStoreCallback.storeInfo.storeId
            }
            val req = AcceptReportReq(
                reportId,
                ContextDTO.getNickName(),
                ContextDTO.getUserName(),
                mainBodyType,
                handlingMainBodyId,
                handlingMainBody,
                serviceType,
                JHSharedPreferencesUtils.init(context).getString("PageOrgId"),
                JHSharedPreferencesUtils.init(mContext).getString("PageShopAppId"),
                ContextDTO.getCurrentUserId()
            )
            mViewModel.acceptReportProblem(req)

        }

    }

    /**
     * The isInitialized check is needed because mProgressDialog is lateinit and getData may never
     * have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mProgressDialog.isInitialized) dismissDialog()
        EventControler.getDefault().unregister(this)
    }

    /**
     * Called by EventControler for a posted LatLng; the new position is stored and the list
     * reloads from page 1.
     */
    fun onEventMainThread(latLng: LatLng) {
        mLatLng = latLng
        refreshBehavior = 1
        pageNo = 1
        reportBeans.clear()
        getData(mLatLng)

    }

    /**
     * The list reloads only when the event's isUpdate flag is true; otherwise the event is
     * ignored.
     */
    fun onEventMainThread(updateServer: UpdateServer) {
        if (updateServer.isUpdate) {
            refreshBehavior = 1
            pageNo = 1
            reportBeans.clear()
            getData(mLatLng)
        }

    }

    companion object {
        /**
         * Puts the argument keys that onCreate reads, and passes the context to the secondary
         * constructor.
         */
        fun newInstance(context: Context, state: Int, serviceType: String, latLng: LatLng): ReportHandleFragment {
            val fragment = ReportHandleFragment(context)
            val args = Bundle()
            args.putInt("state", state)
            args.putString("serviceType", serviceType)
            args.putParcelable("latLng", latLng)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        // Of the views that use this listener, only the sort label reacts.
        if (v == binding.tvSort) {
            SortOrderDialogUtils().selectSortDialog(mContext, this)
        }
    }

    /**
     * The label shows the chosen text, and sortOrder becomes the rule sent with each later
     * request, beginning with the reload from page 1.
     */
    override fun dialogSortConfirm(sortOrder: String, sortOrderText: String) {
        binding.tvSort.text = sortOrderText
        mSortRule = sortOrder
        reportBeans.clear()
        refreshBehavior = 1
        pageNo = 1
        getData(mLatLng)

    }

}
