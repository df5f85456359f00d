/*
 * Shows one staff member's task records as a paged, refreshable list and lets the user open, fill,
 * photograph, sign and submit the task forms behind each row. Pages are requested through
 * myPresenter with a shared RequestTaskBean, and each reply is appended to mResult before a new
 * ExamineTaskAdapter is built over it. Taps in the adapter come back through the TaskInterfaces
 * listener methods, which either build a table URL and open it in the web view or call mPresenter,
 * whose ExamineTaskCallBack replies (formInfoSuccess, checkControl, relationshipSuccess and
 * others) fill the adapter's subitem rows in place. mParentPostion and mItemPostion record which
 * cell started a location pick or signature, so the later result (onActivityResult,
 * onEventMainThread) writes into that cell. initview must run before initData because it creates
 * the request bean and both presenters, and the event registration in onCreate is paired with the
 * unregister in onDestroy.
 */
package com.jh.autoconfigcomponent.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jh.app.util.BaseToast
import com.jh.app.util.BaseToastV
import com.jh.autoconfigcomponent.R
import com.jh.autoconfigcomponent.base.BaseView
import com.jh.autoconfigcomponent.bean.InspectionRelevanceBean
import com.jh.autoconfigcomponent.interfaces.APresenter
import com.jh.autoconfigcomponent.interfaces.IPersonFilesCallback
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean
import com.jh.autoconfigcomponent.network.requestbody.RequestTaskBean
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormData
import com.jh.autoconfigcomponent.network.responsebody.ResponseTaskBean
import com.jh.autoconfigcomponent.network.responsebody.ResponseUpdateTable
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList.DataBean
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean
import com.jh.autoconfigcomponent.network.urls.HttpUrls
import com.jh.autoconfigcomponent.presenter.TemplatePresenter
import com.jh.autoconfigcomponent.tempfactory.CustomFactory
import com.jh.autoconfigcomponent.utils.Conf
import com.jh.autoconfigcomponent.utils.ExamineHintDialog
import com.jh.autoconfigcomponent.utils.MyDialog
import com.jh.autoconfigcomponent.utils.SelectExamineDialog
import com.jh.autoconfigcomponent.view.ITemplateGenreView
import com.jh.autoconfigcomponent.viewcontainer.adapter.ExamineTaskAdapter
import com.jh.autoconfigcomponent.viewcontainer.inters.TaskInterfaces
import com.jh.autoconfigcomponent.viewcontainer.persenter.ExamineTaskPersener
import com.jh.autoconfigcomponent.viewcontainer.persenter.LableDataParse
import com.jh.autoconfigcomponent.viewcontainer.utils.BeanSubscriber
import com.jh.autoconfigcomponent.viewcontainer.view.AutoRecyclerView
import com.jh.autoconfigcomponent.viewcontainer.widget.AssociateMenuDetailDialog
import com.jh.autoconfigcomponent.viewcontainer.widget.AssociateMenuDialog
import com.jh.common.bean.ContextDTO
import com.jh.common.dialog.ProgressDialog
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhjsoncom.config.Constans
import com.jh.jhstyle.view.tkrefreshlayout.RefreshListenerAdapter
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.contants.LiveTenConstants
import com.jh.liveinterface.dto.AreaSelectDto
import com.jh.liveinterface.dto.ImgAndVideo
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface
import com.jh.liveinterface.interfaces.ImgAndVideoCallback
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam
import com.jh.monitorvideointerface.bean.FiveVideoStartParam
import com.jh.monitorvideointerface.bean.OnFiveVideoBack
import com.jh.monitorvideointerface.business.bean.BusinessMostDto
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface
import com.jh.net.NetStatus
import com.jh.patrolupload.interfaces.ImageFileUpLoadInterface
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import com.jh.publicintelligentsupersion.utils.SelectDateUtil
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog
import com.jh.signature.activity.SignatureActivity
import com.jh.signature.model.SignEvent
import com.jh.system.application.AppSystem
import com.jh.util.GsonUtil
import com.jh.webmessagecomponent.utils.JHWebReflection
import com.jh.webviewinterface.dto.JHWebViewData
import com.pelmedor.umeng.UmengConstant
import com.pelmedor.umeng.UmengUtils

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SmartPersonFilesTaskActivity : JHFragmentActivity(), View.OnClickListener, IPersonFilesCallback, ITemplateGenreView,
    TaskInterfaces.OnExamineListener, TaskInterfaces.OnExamineSubitemListener, ExamineTaskPersener.ExamineTaskCallBack,
    AssociateMenuDialog.OnAssociateListetner {

    /**
     * Back arrow in the title bar; its clicks go to onClick, which finishes the activity.
     */
    private var old_task_back: ImageView? = null
    /**
     * Launch extras are read lazily on first access; openSmartPersonFilesTaskActivity puts
     * "orgId", "userName", "userId" and "storeId", and any extra that is missing reads as null.
     */
    private val orgId: String? by lazy {
        intent.getStringExtra("orgId")
    }
    private val userId: String? by lazy {
        intent.getStringExtra("userId")
    }
    /**
     * Sent as the store filter of the page request; several methods declare a local storeId that
     * hides this property inside them.
     */
    private val storeId: String? by lazy {
        intent.getStringExtra("storeId")
    }

    //专员名字
    private val userName: String? by lazy {
        intent.getStringExtra("userName")
    }
    /**
     * Created in initview, shown when a native submission starts in onExamineCommit and dismissed
     * in updateExamineTask.
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Every task row loaded so far, across all pages; the adapter is built over this list, and
     * formInfoSuccess indexes it by the adapter position, so its order must match the adapter
     * rows.
     */
    lateinit var mResult: MutableList<DataBean>
    /**
     * Holds the same rows as mResult; it is only read by onRefresh, to choose whether load-more
     * stays on.
     */
    lateinit var fenzu: MutableList<DataBean>
    /**
     * One request object is reused for the first load, pull-to-refresh and load-more; only
     * pageIndex changes between calls, so the filters set in initData carry over to every page.
     */
    private var requestTaskBean: RequestTaskBean? = null
    /**
     * One-based page number: reset to 1 on refresh and raised by one on each load-more before the
     * request is sent.
     */
    private var PageIndex: Int = 1
    private lateinit var old_task_refresh: TwinklingRefreshLayout
    private var scrollview: NestedScrollView? = null
    private var name_ti: TextView? = null
    private lateinit var historlist_rv: AutoRecyclerView
    private lateinit var end_list: TextView
    /**
     * Row index of the task whose cell last started a location pick, signature, associate table or
     * browse; the matching subitem index is mItemPostion.
     */
    private var mParentPostion = 0
    private var mItemPostion = 0

    /**
     * Day string written by onExamineCommit only when it runs the validity check;
     * onCollapseListener reuses it, and it stays null until such a check has run.
     */
    private var mDate: String? = null
    /**
     * Read from the "mStoreAddress" extra in initData; used as the address line of photo captures
     * when photoShow is set and passed to the multi-time-point photo builder.
     */
    private var mStoreAddress: String? = null
    /**
     * Org id read from shared preferences under "PageOrgId" in initData and sent with every native
     * task submission.
     */
    private var mStoreOrgId: String? = null
    private var taskId: String? = null
    /**
     * Replaced as a whole by GetStoreBaseInfoSuccess; only its company name is passed on to the
     * adapter.
     */
    private var mStoreBaseInfo = ResGetStoreBaseInfo()

    /**
     * initview must run before initData: initData dereferences requestTaskBean and myPresenter,
     * which are only created in initview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on hardware acceleration for this window, the flag passed as both value and mask.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_smart_person_files)
        // Registration lets onEventMainThread receive the SignEvent produced by the signature
        // screen; onDestroy undoes it.
        EventControler.getDefault().register(this)

        initview()
        initData()
    }

    /**
     * Builds the first-page query (workStatus 0, page 1, 20 rows, empty queryDate) and shows the
     * loading view; the reply arrives in onPersonFilesData, which hides it again.
     */
    private fun initData() {
        mStoreAddress = intent.getStringExtra("mStoreAddress")
        requestTaskBean!!.workStatus = 0
        requestTaskBean!!.appId = AppSystem.getInstance().appId
        requestTaskBean!!.orgId = orgId
        requestTaskBean!!.pageIndex = PageIndex
        // The page size of 20 matches the threshold in setListData, where a page shorter than 20
        // rows is taken as the last one.
        requestTaskBean!!.pageSize = 20
        requestTaskBean!!.storeId = storeId
        // The "PageOrgId" preference is read once here; a later change is not seen until the
        // activity is recreated.
        mStoreOrgId = JHSharedPreferencesUtils.init(this).getString("PageOrgId")
        requestTaskBean!!.userId = userId
        requestTaskBean!!.queryDate = ""
        showLoading()
        myPresenter.requestPersonFilesTask(requestTaskBean)
    }

    /**
     * Creates the lists, the request bean and both presenters, then binds the views and the
     * refresh listener; this activity is passed to both presenters and to CustomFactory, so their
     * replies come back through this class's callback methods.
     */
    private fun initview() {
        mProgressDialog = ProgressDialog(this, "提交中...")
        mResult = mutableListOf()
        fenzu = mutableListOf()
        requestTaskBean = RequestTaskBean()
        mPresenter = ExamineTaskPersener(this, this)
        myPresenter = TemplatePresenter(CustomFactory(this, this), this)
        task_ed_lay = findViewById(R.id.task_ed_lay)
        historlist_rv = findViewById(R.id.historlist_rv)


        // Vertical, non-reversed list of task rows.
        historlist_rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        end_list = findViewById(R.id.end_list)
        scrollview = findViewById(R.id.scrollview)
        old_task_refresh = findViewById(R.id.old_task_refresh)
        old_task_back = findViewById(R.id.old_task_back)
        old_task_back?.setOnClickListener(this)
        name_ti = findViewById(R.id.name_ti)
        name_ti?.text = "$userName-完成任务记录"
        // Refresh and load-more both send the shared request bean; rows from the reply are
        // appended by setListData, so refresh must empty both lists first.
        old_task_refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // The load-more switch is chosen from the rows held before clearing; for example,
                // after two full pages fenzu holds 40 rows, so load-more is enabled and the end
                // marker hidden.
                if (fenzu.size > 20) {
                    old_task_refresh.setEnableLoadmore(true)
                    end_list.visibility = View.GONE
                } else {
                    old_task_refresh.setEnableLoadmore(false)
                    end_list.visibility = View.VISIBLE
                }
                // Both lists are emptied and the page reset to 1 before the request, so the reply
                // starts a new list instead of appending to the old one.
                fenzu.clear()
                mResult.clear()
                PageIndex = 1
                requestTaskBean!!.pageIndex = PageIndex
                myPresenter.requestPersonFilesTask(requestTaskBean)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Moves to the next page, for example from 1 to 2, and requests it; setListData
                // appends the rows to what is already shown.
                PageIndex++
                requestTaskBean!!.pageIndex = PageIndex
                myPresenter.requestPersonFilesTask(requestTaskBean)
            }
        })
    }

    /**
     * Only the back arrow has a handler; any other clicked view is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.old_task_back -> finish()
            else -> {}
        }
    }

    /**
     * Load-more is switched on and the end marker hidden before setListData, which turns them back
     * off when the page is short; both refresh and load-more animations are ended afterwards,
     * whichever one started the request.
     */
    override fun onPersonFilesData(responseTaskBean: ResponseTaskBean) {
        hideLoading()
        old_task_refresh.setEnableLoadmore(true)
        end_list.visibility = View.GONE
        setListData(responseTaskBean)
        old_task_refresh.finishRefreshing()
        old_task_refresh.finishLoadmore()

    }

    /**
     * Appends one page of rows and rebuilds the adapter; when the reply holds no pageData at all,
     * the lists, views and adapter are left as they were.
     */
    private fun setListData(responseTaskBean: ResponseTaskBean) {
        val pageData = responseTaskBean.data.pageData
        if (pageData != null) {
            fenzu.addAll(pageData)
            mResult.addAll(pageData)

            // A short page ends paging: for example, 20 rows followed by 7 rows gives 27 rows in
            // mResult, load-more switched off and the end marker shown.
            if (pageData.size < 20) {
                old_task_refresh.setEnableLoadmore(false)
                end_list.visibility = View.VISIBLE
            }
            // An empty page after earlier pages only shows the end marker; an empty first result
            // hides the list and shows the empty layout task_ed_lay instead.
            if (pageData.size == 0) {

                if (mResult.size > 0) {
                    end_list.visibility = View.VISIBLE
                } else {
                    task_ed_lay!!.visibility = View.VISIBLE
                    old_task_refresh.visibility = View.GONE
                    end_list.visibility = View.GONE
                }
            } else {
                task_ed_lay!!.visibility = View.GONE
                old_task_refresh.visibility = View.VISIBLE
            }
            hideLoading()
            // A fresh adapter over the whole mResult list is attached on every reply, so the
            // positions it reports back index mResult directly.
            mAdapter = ExamineTaskAdapter(this, mResult, this, this, true)
            historlist_rv.adapter = mAdapter
        }
    }

    /**
     * Loads the task pages; its replies arrive in onPersonFilesData.
     */
    private lateinit var myPresenter: APresenter
    /**
     * Empty-state layout, shown only when no rows at all have been loaded.
     */
    private var task_ed_lay: RelativeLayout? = null

    /**
     * Stays null until the first page reply; the many mAdapter!! calls below assume that a page
     * has already been shown.
     */
    internal var mAdapter: ExamineTaskAdapter? = null
    /**
     * Handles form, check-control, rectification, upload and submission requests; every reply
     * comes back through the ExamineTaskCallBack methods of this class with the same row position.
     */
    private var mPresenter: ExamineTaskPersener? = null

    /**
     * Chooses the action by task type: type 0 loads the form definition (reply in
     * formInfoSuccess), types 1 and 4 load the inspected store's basic data, and type 2 opens the
     * approval table in the web view; any other type does nothing.
     */
    override fun onExamineClick(position: Int, result: DataBean) {
        if (result.getTaskType() == 0) {  //通过FormId 获取 表单信息
            // A row counts as a repeated rectification only when isRrtTask is 1 and rrtNumber is
            // above 1; for example rrtNumber 2 gives true and rrtNumber 1 gives false.
            var isRectificationTask = result.isRrtTask == 1 && result.rrtNumber > 1
            // Both the app id match and identity "3" are needed; the store-info reply goes to
            // GetStoreBaseInfoSuccess, which hands the company name to the adapter.
            if ("YOUR_APP_ID" == AppSystem.getInstance().appId) {
                if ("3" == Constans.userIdentity) {//专员无法选择点位，这里点位赋值取自店铺基础信息关联的经纬度
                    mPresenter!!.GetStoreBaseInfo(result.executeId)
                }
            }
            // The form definition reply comes back to formInfoSuccess with the same position,
            // which then fills this row's subitems.
            mPresenter!!.requestFormInfoById(
                result.businessId,
                position,
                result.workId,
                isRectificationTask,
                result.resultBusinessId
            )
        } else if (result.getTaskType() == 1 || result.getTaskType() == 4) { //整改 检查

            //根据巡检对象ID获取基础信息属性
            mPresenter!!.requestStoreBasic(result.executeOrgId, position, result.executeId)
        } else if (result.getTaskType() == 2) { //单据申请

            val params = ArrayList<ExamineSubitemBean.DataBean>()
            val bean = ExamineSubitemBean.DataBean()
            bean.label = result.approvalTitle
            bean.type = "approval"
            params.add(bean)
            // Records the row so later cell results for this screen target it.
            mParentPostion = position

            // Store name and id are taken from the first subitem of this row; a row with no loaded
            // subitems leaves both empty.
            val dataBeans = mAdapter!!.getmItems()[position]
            var storeName = ""
            var storeId = ""
            if (dataBeans != null && dataBeans.size > 0) {
                val localStore = dataBeans[0]
                storeName = localStore.getLabel()
                storeId = dataBeans[0].getStoreId() ?: ""
            }
            // Identity "2" maps to user type B and replaces the store id with the "PageStoreId"
            // preference, identity "3" maps to G, and anything else maps to C; toBrowseWebTable
            // and onCorrectClick use the same mapping.
            var userType = ""
            if ("2".equals(Constans.userIdentity)) {
                userType = "B"

                storeId = JHSharedPreferencesUtils.init(this).getString("PageStoreId")
            } else if ("3".equals(Constans.userIdentity)) {
                userType = "G"
            } else {
                userType = "C"
            }
            var webUrl = ""
            // The URL carries taskType=2 when workStatus is 1 and taskType=1 for any other status;
            // all other parameters are the same in both URLs.
            if (2 == result.taskType) {
                val status = result.workStatus.toString() + ""


                webUrl = if (status == "1") {
                    // Twelve %s slots are filled in order: title, WorkId, businessId
                    // (resultBusinessId), userType, TaskId (sourceId), storeId, StoreName, UserId,
                    // formId (businessId), checkFormid, checkBusinessid and formTaskId.
                    String.format(
                        HttpUrls.getTableUrl +
                                "title=%s" +
                                "&isProcessEngine=1" +
                                "&jhWebView=1" +
                                "&isX5=1" +
                                "&hideShare=1" +
                                "&WorkId=%s" + // WorkId
                                "&businessId=%s" + //businessId
                                "&userType=%s" + //userType
                                "&TaskId=%s" + //TaskId
                                "&storeId=%s" + //storeId
                                "&StoreName=%s" + //StoreName
                                "&UserId=%s" + //UserId
                                "&formId=%s" + //formId
                                "&checkFormid=%s" + //checkFormid
                                "&checkBusinessid=%s" + //checkBusinessid
                                "&formTaskId=%s" +
                                "&taskType=2" +
                                "&submitTag=1" +
                                "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]",
                        result.approvalTitle,
                        result.workId,
                        result.resultBusinessId,
                        userType,
                        result.sourceId,
                        storeId,
                        storeName,
                        ContextDTO.getCurrentUserId(),
                        result.businessId,
                        result.parentFormId,
                        result.parentBusinessId,
                        result.formTaskId
                    )
                } else {
                    // Same twelve slots and values as the branch above; only the taskType
                    // parameter differs.
                    String.format(
                        HttpUrls.getTableUrl +
                                "title=%s" +
                                "&isProcessEngine=1" +//是否是流程表单
                                "&jhWebView=1" +
                                "&isX5=1" +
                                "&hideShare=1" +
                                "&WorkId=%s" + // WorkId
                                "&businessId=%s" + //businessId
                                "&userType=%s" + //userType
                                "&TaskId=%s" + //TaskId
                                "&storeId=%s" + //storeId
                                "&StoreName=%s" + //StoreName
                                "&UserId=%s" + //UserId
                                "&formId=%s" + //formId
                                "&checkFormid=%s" + //checkFormid
                                "&checkBusinessid=%s" + //checkBusinessid
                                "&formTaskId=%s" +
                                "&taskType=1" +
                                "&submitTag=1" +
                                "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]",
                        result.approvalTitle,
                        result.workId,
                        result.resultBusinessId,
                        userType,
                        result.sourceId,
                        storeId,
                        storeName,
                        ContextDTO.getCurrentUserId(),
                        result.businessId,
                        result.parentFormId,
                        result.parentBusinessId,
                        result.formTaskId
                    )
                }
            }
            // Opens the built URL in the web view; when the inner taskType check fails, webUrl is
            // still empty at this point.
            val model = JHWebViewData()
            model.url = webUrl
            JHWebReflection.startJHWebview(this, model)


        }
    }

    /**
     * Builds a table URL for a task row and opens it in the web view; the branches test
     * result.taskType and then workType, and a row that matches no branch opens an empty URL.
     */
    private fun toBrowseWebTable(
        position: Int,
        mResultSubItem: List<ExamineSubitemBean.DataBean>?,
        result: DataBean,
        taskType: Int,
        workType: String
    ) {
        // Records the row so later cell results for this screen target it.
        mParentPostion = position
        var storeName: String = ""
        var storeId: String = ""
        // Store name and id come from the first subitem when the list is given; onCorrectClick
        // passes null, which leaves both empty unless the identity rule below sets the store id.
        if (mResultSubItem != null && mResultSubItem.size > 0) {
            val localStore = mResultSubItem.get(0)
            storeName = localStore.getLabel()
            storeId = mResultSubItem.get(0).getStoreId() ?: ""
        }
        var userType: String = ""
        // Same identity mapping as onExamineClick: "2" gives B plus the "PageStoreId" preference,
        // "3" gives G, anything else C.
        if ("2".equals(Constans.userIdentity)) {
            userType = "B"

            storeId =
                JHSharedPreferencesUtils.init(this).getString("PageStoreId")
        } else if ("3".equals(Constans.userIdentity)) {
            userType = "G"
        } else {
            userType = "C"
        }
        var webUrl = ""
        // Approval rows build the same twelve-slot URL as onExamineClick, with the taskType
        // parameter chosen from workType.
        if (2 == result.taskType) {
            val status = workType


            // workType "1" sends taskType=1; any other workType sends taskType=2.
            if (status == "1") {
                webUrl = String.format(
                    HttpUrls.getTableUrl +
                            "title=%s" +
                            "&isProcessEngine=1" +//是否是流程表单
                            "&jhWebView=1" +
                            "&isX5=1" +
                            "&hideShare=1" +
                            "&WorkId=%s" +
                            "&businessId=%s" +
                            "&userType=%s" +
                            "&TaskId=%s" +
                            "&storeId=%s" +
                            "&StoreName=%s" +
                            "&UserId=%s" +
                            "&formId=%s" +
                            "&checkFormid=%s" +
                            "&checkBusinessid=%s" +
                            "&formTaskId=%s" +
                            "&taskType=1" +
                            "&submitTag=1" +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]",
                    result.approvalTitle,
                    result.workId,
                    result.resultBusinessId,
                    userType,
                    result.sourceId,
                    storeId,
                    storeName,
                    ContextDTO.getCurrentUserId(),
                    result.businessId,
                    result.parentFormId,
                    result.parentBusinessId,
                    result.formTaskId
                )
            } else {
                // Same twelve values as the branch above, ending with taskType=2.
                webUrl = String.format(
                    HttpUrls.getTableUrl +
                            "title=%s" +
                            "&isProcessEngine=1" +//是否是流程表单
                            "&jhWebView=1" +
                            "&isX5=1" +
                            "&hideShare=1" +
                            "&WorkId=%s" +
                            "&businessId=%s" +
                            "&userType=%s" +
                            "&TaskId=%s" +
                            "&storeId=%s" +
                            "&StoreName=%s" +
                            "&UserId=%s" +
                            "&formId=%s" +
                            "&checkFormid=%s" +
                            "&checkBusinessid=%s" +
                            "&formTaskId=%s" +
                            "&taskType=2" +
                            "&submitTag=1" +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]",
                    result.approvalTitle,
                    result.workId,
                    result.resultBusinessId,
                    userType,
                    result.sourceId,
                    storeId,
                    storeName,
                    ContextDTO.getCurrentUserId(),
                    result.businessId,
                    result.parentFormId,
                    result.parentBusinessId,
                    result.formTaskId
                )
            }
        } else if (4 == result.taskType) {
            // Inspection-type rows build the URL piece by piece: rectification rows (isRrtTask 1)
            // use the rectification form id and pass parentBusinessId as checkBusinessId, while
            // others use the inspection form id with businessId as riskCaseId.
            var stringBuilder = StringBuilder()
            stringBuilder.append(HttpUrls.getTableUrl)
            if (result.isRrtTask == 1) {
                stringBuilder.append("formId=").append(Conf.RectificationFormId)
                stringBuilder.append("&checkBusinessId=").append(result.parentBusinessId)
            } else {
                stringBuilder.append("formId=").append(Conf.InspectFormId)
                stringBuilder.append("&riskCaseId=").append(result.businessId)
            }
            stringBuilder.append("&businessId=").append(result.resultBusinessId)
            stringBuilder.append("&title=").append(result.name)
            // sourceId is sent both as TaskId and as TaskDetailId.
            stringBuilder.append("&TaskId=").append(result.sourceId)
            stringBuilder.append("&WorkId=").append(result.workId)
            stringBuilder.append("&submitTaskNotityRefresh=1")
            stringBuilder.append("&TaskDetailId=").append(result.sourceId)
            stringBuilder.append("&storeId=").append(storeId)
            stringBuilder.append("&jhParams=[userId|appId]")
            stringBuilder.append("&jhWebView=1&hideShare=1&searchTag=1&isLogin=1&isX5=1&submitTag=1")
            stringBuilder.append("&hidjhnavigation=1")
            // workStatus 1 or 2 adds isReadonly=true; for example workStatus 0 opens the form
            // editable.
            if (result.workStatus == 1 || result.workStatus == 2) {//待处理-待整改不可编辑
                stringBuilder.append("&isReadonly=true")
            }
            webUrl = stringBuilder.toString()
        } else if (workType == "2") {
            webUrl = String.format(
                HttpUrls.getTableUrl +
                        "businessId=%s" +
                        "&userType=%s" +
                        "&designId=" +//流程引擎
                        "&WorkId=%s" +
                        "&TaskId=%s" +
                        "&storeId=%s" +
                        "&StoreName=%s" +
                        "&UserId=%s" +
                        "&formId=%s" +
                        "&checkFormid=%s" +
                        "&checkBusinessid=%s" +
                        "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]" +
                        "&isReadonly=true",
                result.resultBusinessId,
                userType,
                result.workId,
                result.sourceId,
                storeId,
                storeName,
                ContextDTO.getCurrentUserId(),
                result.businessId,
                result.parentFormId,
                result.parentBusinessId
            )

        } else if (workType == "1") {
            // For workType "1", a repeated rectification also sends businessId=resultBusinessId;
            // for example rrtNumber 1 takes the other URL, which has no businessId.
            if (result.isRrtTask == 1 && result.rrtNumber > 1) {//是否是多次整改任务
                // Ten slots in order: WorkId, businessId, userType, TaskId, storeId, StoreName,
                // UserId, formId, checkFormid, checkBusinessid.
                webUrl = String.format(
                    HttpUrls.getTableUrl +
                            "jhWebView=1" +
                            "&isX5=1" +
                            "&hideShare=1" +
                            "&WorkId=%s" +
                            "&businessId=%s" +
                            "&userType=%s" +
                            "&TaskId=%s" +
                            "&storeId=%s" +
                            "&StoreName=%s" +
                            "&UserId=%s" +
                            "&formId=%s" +
                            "&checkFormid=%s" +
                            "&checkBusinessid=%s" +
                            "&submitTag=1" +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]",
                    result.workId,
                    result.resultBusinessId,
                    userType,
                    result.sourceId,
                    storeId,
                    storeName,
                    ContextDTO.getCurrentUserId(),
                    result.businessId,
                    result.parentFormId,
                    result.parentBusinessId
                )
            } else {
                // Nine slots, the same as above without businessId.
                webUrl = String.format(
                    HttpUrls.getTableUrl +
                            "jhWebView=1" +
                            "&isX5=1" +
                            "&hideShare=1" +
                            "&WorkId=%s" +
                            "&userType=%s" +
                            "&TaskId=%s" +
                            "&storeId=%s" +
                            "&StoreName=%s" +
                            "&UserId=%s" +
                            "&formId=%s" +
                            "&checkFormid=%s" +
                            "&checkBusinessid=%s" +
                            "&submitTag=1" +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]",
                    result.workId,
                    userType,
                    result.sourceId,
                    storeId,
                    storeName,
                    ContextDTO.getCurrentUserId(),
                    result.businessId,
                    result.parentFormId,
                    result.parentBusinessId
                )
            }
        }
        // Hands the URL to the web view; if no branch matched, webUrl is still the empty string.
        val model = JHWebViewData()
        model.url = webUrl
        JHWebReflection.startJHWebview(this, model)
    }

    /**
     * Records a failed-validation submission as an analytics event under auto_page; the single
     * value joins account, name, taskId, formId and the current time in milliseconds, each after
     * its label and with no separator between fields.
     */
    private fun toCommitRuleFail(name: String, formId: String, taskId: String) {
        //统计提交校验不通过的任务
        val event = HashMap<String, String>()
        event[UmengConstant.auto_commit_rule_fail] =
            "acoount:" + ILoginService.getIntance()
                .account + "name:" + name +
                "taskId:" + taskId +
                "formId:" + formId +
                "time:" + System.currentTimeMillis()
        UmengUtils.onEvenObject(this, UmengConstant.auto_page, event)
    }

    /**
     * Order matters: workType "2" rows of task types 1, 2 and 4 open read-only tables before any
     * date check, then the validity window is checked, then workType "1" rows of those types open
     * editable tables, and only the remaining rows reach the native confirm-and-submit dialog.
     */
    override fun onExamineCommit(
        position: Int,
        mResultSubItem: List<ExamineSubitemBean.DataBean>,
        result: DataBean,
        taskType: Int,
        workType: String
    ) {
        if (taskType == 1 && workType == "2") {
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        if (taskType == 2 && workType == "2") {
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        if (taskType == 4 && workType == "2") {
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        // Current time as HH:mm:ss, compared against the row's start and end times.
        val date = Date()
        val hms = SimpleDateFormat("HH:mm:ss").format(date)

        // The check runs only for non-rectification rows whose workType is not "1"; a
        // ParseException is printed and the submission continues as if the time were valid.
        try {//判断时间是否有效
            if (result.isRrtTask != 1 && workType != "1") {
                // The day is stored in mDate so that onCollapseListener can reuse it for its own
                // validity check.
                mDate = SimpleDateFormat("yyyy-MM-dd").format(date)

                if (!Constans.isEffectiveDate(
                        hms,
                        result.startTime,
                        result.endTime, mDate.toString()
                    )
                ) {// 不在有效期
                    // Outside the validity window a short toast is shown and nothing is submitted;
                    // for example, a task of type 0 with workType "0" opened after its endTime
                    // stops here.
                    BaseToastV.getInstance(this@SmartPersonFilesTaskActivity)
                        .showToastShort(
                            getString(R.string.examine_past_due_hint)
                        )
                    return
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (taskType == 1 && workType == "1") {
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        if (taskType == 2 && workType == "1") {
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        if (taskType == 4 && workType == "1") {
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        // Only the right button submits; the left and close buttons have empty handlers.
        MyDialog.createAlertDialog(
            this@SmartPersonFilesTaskActivity,
            object : MyDialog.OnDiaLogClick {
                override fun onRight() {
                    val resultParams: MutableList<Any> = mutableListOf()
                    val aPIParams = mutableListOf<String>()
                    // transString fills resultParams and aPIParams from the subitems and returns
                    // false when a required value is missing; in that case a toast is shown, the
                    // failure is recorded, and no request is sent.
                    val check = LableDataParse.getInstance().transString(
                        mResultSubItem,
                        resultParams,
                        aPIParams,
                        result.rrtNumber
                    )
                    if (!check) {
                        BaseToastV.getInstance(this@SmartPersonFilesTaskActivity)
                            .showToastShort("请您把任务数据填写完整")
                        toCommitRuleFail(result.name, result.businessId, result.sourceId)
                        return
                    }
                    val workStatus = result.workStatus
                    // Remembers the submitted task id before the request goes out.
                    taskId = result.sourceId
                    if (mProgressDialog != null) {
                        mProgressDialog!!.show()
                    }
                    // The reply comes back through updateExamineTask, which dismisses the progress
                    // dialog shown just above.
                    mPresenter!!.updateExaimine(
                        position,
                        result.businessId,
                        result.resultBusinessId,
                        result.workId,
                        workStatus == 0,
                        resultParams,
                        result.executeId,
                        result.sourceId,
                        mStoreOrgId,
                        aPIParams,
                        result.rrtNumber
                    ) // workStatus 为0 未开始   否则已开始
                }

                override fun onLeft() {}
                override fun onClose() {}
            }
        )
    }

    /**
     * type 0 opens a read-only history view, type 1 a read-only table, type 2 delegates to
     * toBrowseWebTable with no subitems; any other type leaves webUrl empty, which is still
     * opened.
     */
    override fun onCorrectClick(
        type: Int,
        parentPostion: Int,
        taskDetailId: String,
        dataBean: DataBean,
        workType: String,
        taskType: Int,
        statePeople: String
    ) {
        var storeId = ""
        var userType: String? = ""
        // Same identity mapping as the other builders: "2" gives B and the "PageStoreId" store,
        // "3" gives G, anything else C.
        if ("2".equals(Constans.userIdentity)) {
            userType = "B"

            storeId =
                JHSharedPreferencesUtils.init(this).getString("PageStoreId")
        } else if ("3".equals(Constans.userIdentity)) {
            userType = "G"
        } else {
            userType = "C"
        }
        var webUrl = ""
        if (type == 0) {
            var requestUrl: String? = null
            // The second table URL is used when both parent ids equal the fixed GUID literal or
            // both are empty; any other case, including only one of them empty, uses the first
            // table URL.
            requestUrl = if (("00000000-0000-0000-0000-000000000000" == dataBean.getParentBusinessId()
                        && "00000000-0000-0000-0000-000000000000" == dataBean.getParentFormId())
            ) {
                HttpUrls.getTableUrl2 // 从任务入口查看
            } else if (TextUtils.isEmpty(dataBean.getParentBusinessId())
                && TextUtils.isEmpty(dataBean.getParentFormId())
            ) {
                HttpUrls.getTableUrl2 // 从任务入口查看
            } else {
                HttpUrls.getTableUrl // 从任务日志入口查看
            }

            val formId = dataBean.getParentFormId()
            val businessId = dataBean.getParentBusinessId()
            // The history view gets the parent form and business ids, taskDetailId, app id,
            // current user, userType, storeId and statePeople as userName, and always opens
            // read-only; the app id comes from the common application AppSystem, not the imported
            // one.
            webUrl = (requestUrl +
                    "hidjhnavigation=1&isX5=1&FormId=" + formId
                    + "&BusinessId=" + businessId
                    + "&taskId=" + taskDetailId
                    + "&appId=" + com.jh.common.app.application.AppSystem.getInstance().appId
                    + "&userId=" + ContextDTO.getCurrentUserId()
                    + "&userType=" + userType
                    + "&storeId=" + storeId
                    + "&userName=" + statePeople
                    + "&historyWork=1&isReadonly=true")
        } else if (type == 1) {
            // Read-only table URL with an empty designId; resultBusinessId goes in as businessId
            // and businessId as formId.
            webUrl = (HttpUrls.getTableUrl1 +
                    "hidjhnavigation=1" +
                    "&businessId=" + dataBean.getResultBusinessId() +
                    "&userType=" + userType +
                    "&designId=" +
                    "&WorkId=" + dataBean.getWorkId() +
                    "&TaskId=" + dataBean.getSourceId() +
                    "&storeId=" + storeId +
                    "&UserId=" + ContextDTO.getCurrentUserId() +
                    "&formId=" + dataBean.getBusinessId() +
                    "&checkFormid=" + dataBean.getParentFormId() +
                    "&checkBusinessid=" + dataBean.getParentBusinessId() +
                    "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]" +
                    "&isReadonly=true")
        } else if (type == 2) {
            toBrowseWebTable(parentPostion, null, dataBean, taskType, workType)
            return
        }
        // PostBusinessParas with the parent business id is appended only when a URL was built, so
        // it never reaches the type 2 path, which has already returned.
        if (!TextUtils.isEmpty(webUrl)) {
            webUrl += "&PostBusinessParas=" + dataBean.parentBusinessId
        }
        val model = JHWebViewData()
        model.url = webUrl
        JHWebReflection.startJHWebview(this, model)
    }

    /**
     * On collapse, the row's global form settings are dropped and, inside the validity window, the
     * current subitem values are saved locally under workId with the row's endDate;
     * formInfoSuccess reads them back.
     */
    override fun onCollapseListener(
        position: Int,
        result: DataBean,
        mResultSubItem: List<ExamineSubitemBean.DataBean>?
    ) {
        // Removes what formInfoSuccess stored for this position in BeanSubscriber, so the
        // multi-photo check in toCamera finds no configuration for this row until its form is
        // loaded again.
        BeanSubscriber.getInstance().remove(position)

        val date = Date()
        val hms = SimpleDateFormat("HH:mm:ss").format(date)

        try {//判断时间是否有效
            // Uses the day last stored by onExamineCommit, which is null before any such check has
            // run.
            if (!Constans.isEffectiveDate(
                    hms,
                    result.startTime,
                    result.endTime,
                    mDate
                )
            ) {// 不在有效期
                // Outside the window nothing is saved; a ParseException is printed and the data is
                // still saved.
                return
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        //向仓库添加数据
        LableDataParse.getInstance().insertExamineTaskData(result.workId, mResultSubItem, result.endDate)
    }

    /**
     * Shows the hint text of a task item in a dialog.
     */
    override fun onExamineHint(content: String, v: View) {
        val dia = ExamineHintDialog(this)
        dia.initView(content)
        dia.show()
    }

    /**
     * The record comes back to GetRectificationRecordSuccess with the same position.
     */
    override fun onGetRectification(taskid: String, position: Int) {
        //获取整改详细数据
        mPresenter!!.GetRectificationRecord(taskid, position)
    }

    /**
     * Expands the self-check report row with an empty subitem list.
     */
    override fun onSelfCheckReportExpand(result: DataBean, position: Int) {
        mAdapter!!.notitySubItemExamineTemp(true, position, ArrayList<ExamineSubitemBean.DataBean>())
    }

    /**
     * Uses the multi-time-point camera only when the row's global settings have photo setting on,
     * the built parameters hold more than one business time slot, and the target cell has no files
     * yet; everything else falls through to a single capture.
     */
    override fun toCamera(
        parentPostion: Int,
        position: Int,
        type: String,
        photoModel: String,
        photoScene: String,
        photoShow: Boolean,
        isCompanyName: Boolean,
        isHdModel: Boolean
    ) {
        val businessTimeBeans =
            BeanSubscriber.getInstance().isConfigMorePhoto(parentPostion)
        if (businessTimeBeans != null && businessTimeBeans.isPhotoSettingOn()) {
            val dataBeans = mAdapter!!.getmItems()[parentPostion]
            if (dataBeans != null) {
                val part = LableDataParse.getInstance().transMorePhoteParams(
                    businessTimeBeans,
                    dataBeans,
                    position,
                    mStoreAddress
                )
                // For example, three time slots and an empty file list open the multi-point
                // camera, while three slots and one existing file take the single capture below.
                if (part != null && part.businessArr != null && part.businessArr.size > 1) {
                    if (dataBeans[position].files == null) {
                        toMorePhtotCamera(part, parentPostion) // 调用多时点拍摄
                        return
                    } else if (dataBeans[position].files.size <= 0) {
                        toMorePhtotCamera(part, parentPostion) // 调用多时点拍摄
                        return
                    }
                }
            }
        }
        // Single capture without a guide image.
        toFiveCamera(parentPostion, position, photoModel, null, false, photoScene, photoShow, isCompanyName, isHdModel)
    }

    /**
     * Opens the image and video viewer for a cell's files; each fileType must be a numeric string
     * because it is parsed with toInt, and type 2 entries also get their attachment id as video
     * id.
     */
    override fun toBrowse(
        parentPostion: Int,
        postion: Int,
        files: List<ExamineSubitemBean.DataBean.FileBean>,
        mIsExecuteTask: Boolean
    ) {
        // Records which cell is being viewed.
        mParentPostion = parentPostion
        mItemPostion = postion


        // The viewer is looked up at run time by component constant and interface name; when no
        // implementation is found, nothing happens.
        val callback: ImgAndVideoCallback? = ImplerControl.getInstance()
            .getImpl(
                LiveTenConstants.LIVETENCONTANTS, "ImgAndVideoCallback", null
            ) as ImgAndVideoCallback?
        if (callback != null) {
            val medias = ArrayList<ImgAndVideo>()
            for (i in 0 until files.size) {
                val video = ImgAndVideo()
                val bean = files[i]

                video.setType(bean.fileType.toInt())
                video.setImageUrl(bean.fileUrl)
                if (video.getType() == 2) {

                    video.setVideoId(bean.attachmentId)

                }
                medias.add(video)
            }
            //mIsExecuteTask是判断是表单中查看图片/视频，还是提交任务时候查看图片/视频
            callback.startImgAndVideoActivity(this, medias, mIsExecuteTask) //查看大图
        }
    }

    /**
     * Self-inspection photos map isImage to type 1; all others become type 2 and get a video id
     * only when an attachment id is present.
     */
    override fun toBrowseSelfInpection(selfInpction: List<ResCheckControl.CheckBean.PhotoBean>) {
        val callback: ImgAndVideoCallback? = ImplerControl.getInstance()
            .getImpl(
                LiveTenConstants.LIVETENCONTANTS, "ImgAndVideoCallback", null
            ) as ImgAndVideoCallback?
        if (callback != null) {
            val medias = ArrayList<ImgAndVideo>()
            for (i in 0 until selfInpction.size) {
                val video = ImgAndVideo()
                val bean = selfInpction[i]
                if (bean.isIsImage()) {
                    video.setType(1)
                } else {
                    video.setType(2)
                    if (bean.getAttachmentId() != null) {
                        video.setVideoId(bean.getAttachmentId())
                    }
                }
                video.setImageUrl(bean.getUrl())
                medias.add(video)
            }
            // Always opened with the flag set to false.
            callback.startImgAndVideoActivity(this, medias, false) //查看大图
        }
    }

    /**
     * Returns silently when the row is null or empty or the position is outside it.
     */
    override fun toSelectText(parantPostion: Int, position: Int) {
        val dataBeans = mAdapter!!.getmItems()[parantPostion]
        if (dataBeans == null || dataBeans.size <= 0) {
            return
        }
        if (dataBeans.size <= position) {
            return
        }
        val dataBean = dataBeans[position]


        // "select" cells list optionLabels and "inspectControl" cells list optionSelectInspect;
        // any other type shows the dialog with no data set.
        val dialog = SelectExamineDialog(this)
        if (dataBean.type == "select") {
            dialog.setData(dataBean.optionLabels)
        } else if (dataBean.type == "inspectControl") {
            dialog.setDataTwo(dataBean.optionSelectInspect)
        }
        dialog.setmSelectListener(
            object : SelectExamineDialog.OnSelectListener {
                // For "select", text and value both get the chosen label (index 1 of ["A","B"]
                // writes "B" to both); for "inspectControl", text gets the option key and value
                // its name.
                override fun onSelectCallback(index: Int) {
                    // mKey 写入 text，mValue 写入 value
                    var mKey: String? = ""
                    var mValue: String? = ""
                    try {
                        if (dataBean.type == "select") {

                            val optionLabels = dataBean.optionLabels
                            if (optionLabels != null) {
                                mKey = dataBean.optionLabels[index] as String?
                                mValue = mKey
                            }
                        } else if (dataBean.type == "inspectControl") {
                            if (dataBean.optionSelectInspect != null) {
                                mValue = dataBean.optionSelectInspect.get(index).name
                                mKey = dataBean.optionSelectInspect[index].key
                            }
                        }
                    } catch (e: Exception) {
                        // An exception here, for example an index outside the options, is logged
                        // and the empty strings are still written to the cell.
                        Log.e("Exception", "------------Exception:$e")
                    }

                    // The row is looked up and bounds-checked again at selection time, then the
                    // whole row is redrawn.
                    val beans = mAdapter!!.getmItems()
                    if (beans != null) {
                        val dataBeans1 = beans[parantPostion]
                        if (dataBeans1 != null) {
                            if (dataBeans1.size > position) {
                                dataBeans1[position].text = mKey
                                dataBeans1[position].value = mValue
                                mAdapter!!.notifyItemChanged(parantPostion)
                            }
                        }
                    }
                }
            })
        dialog.show()
    }

    /**
     * Held so that the confirm handler can dismiss the dialog it belongs to.
     */
    private var startDateDialog: PbDateSelectorDialog? = null
    override fun toSelectDate(parantPostion: Int, position: Int) {

        startDateDialog = SelectDateUtil.showDateSelectorDialog(
            this,
            "", object : SelectDateUtil.OnSelectDateLisenter {
                override fun onCanceled() {
                }

                // Builds year-month-day with zero-padded month and day: month 3 and day 7 give
                // "-03-07", while month 11 stays "11".
                override fun onConfirmed(year: Int, moth: Int, day: Int) {
                    startDateDialog!!.dismiss()
                    val sb = StringBuffer()
                    sb.append(year.toString() + "-")
                    if (moth < 10) {
                        sb.append("0$moth")
                    } else {
                        sb.append(moth)
                    }
                    sb.append("-")
                    if (day < 10) {
                        sb.append("0$day")
                    } else {
                        sb.append(day)
                    }
                    // Writes the date string into the cell and redraws it.
                    mAdapter!!.notifyItemView(parantPostion, position, sb.toString())
                }
            }
        )
    }

    //调用多时点拍摄
    private fun toMorePhtotCamera(part: BusinessMostDto?, postion: Int) {
        // Requests the camera permission; the listener receives this activity, the built
        // parameters and the row position.
        JHPermission.getInstance(this).request(
            PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
            SmartPersonFilesTaskPhotoPermissionListener(this, part, postion)
        )
    }


    /**
     * 获取选中的指引图
     */
    override fun toGuideOption(
        parantPostion: Int,
        position: Int,
        photoModel: String,
        photoGuideObj: FiveVideoStartParam.PhotoGuideObj,
        photoScene: String,
        photoShow: Boolean,
        isCompanyName: Boolean,
        isHdModel: Boolean
    ) {
        // Same multi-time-point check as toCamera; when it does not apply, the capture opens with
        // the guide image.
        val businessTimeBeans = BeanSubscriber.getInstance().isConfigMorePhoto(parantPostion)
        if (businessTimeBeans != null && businessTimeBeans.isPhotoSettingOn()) {
            val dataBeans = mAdapter!!.getmItems()[parantPostion]
            if (dataBeans != null) {
                val part = LableDataParse.getInstance().transMorePhoteParams(
                    businessTimeBeans,
                    dataBeans,
                    position,
                    mStoreAddress
                )
                if (part != null && part.businessArr != null && part.businessArr.size > 1) {
                    if (dataBeans[position].files == null) {
                        toMorePhtotCamera(part, parantPostion) // 调用多时点拍摄
                        return
                    } else if (dataBeans[position].files.size <= 0) {
                        toMorePhtotCamera(part, parantPostion) // 调用多时点拍摄
                        return
                    }
                }
            }
        }
        toFiveCamera(parantPostion, position, photoModel, photoGuideObj, true, photoScene, photoShow, isCompanyName, isHdModel)
    }

    /**
     * 签名
     */
    override fun toSignature(parantPostion: Int, position: Int) {
        // Records the cell so onEventMainThread can write the signature into it; the "task_label"
        // type is matched there to pick out these signatures.
        mParentPostion = parantPostion
        mItemPostion = position
        val type = "task_label" //表单签名是form,任务签名=task_label
        // From API 23 the theme-aware getColor overload is used for the pen color; the background
        // color uses the single-argument form in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The file name is "customer" followed by the 14-digit time stamp from getDate(1).
            SignatureActivity.startSignatureActivity(
                this,
                resources.getColor(R.color.rgb333333, null),
                resources.getColor(R.color.white),
                18,
                "customer" + getDate(1),
                type
            )
        } else {
            SignatureActivity.startSignatureActivity(
                this,
                resources.getColor(R.color.rgb333333),
                resources.getColor(R.color.white),
                18,
                "customer" + getDate(1),
                type
            )
        }
    }

    /**
     * Clears both the signature image and its time in the cell.
     */
    override fun toDelSignature(parantPostion: Int, position: Int) {
        mAdapter!!.notifyItemViewSignature(parantPostion, position, null, null)
    }

    /**
     * 跳转地图
     *
     * @param value
     * @param title
     */
    fun goToLocation(value: String?, title: String?) {
        // Without a network connection a toast is shown and the picker is not opened.
        if (!NetStatus.hasNet(this@SmartPersonFilesTaskActivity)) {
            BaseToastV.getInstance(this@SmartPersonFilesTaskActivity)
                .showToastShort(
                    getString(R.string.errcode_network_unavailable)
                )
            return
        }
        // The address picker is looked up at run time; when absent nothing happens, and an empty
        // value opens it with no preset address.
        val iscai = ImplerControl.getInstance()
            .getImpl(
                LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null
            ) as IStartChangeAreaInterface?
        if (iscai != null) {
            if (TextUtils.isEmpty(value)) {
                iscai.startSelectAddressActivity(
                    this@SmartPersonFilesTaskActivity,
                    null,
                    null,
                    false,  //关闭特殊处理
                    title
                )
            } else {
                iscai.startSelectAddressActivity(
                    this@SmartPersonFilesTaskActivity,
                    null,
                    value,
                    false, //关闭特殊处理
                    title
                )
            }
        }
    }

    /**
     * 选择地址
     *
     * @param parantPostion
     * @param position
     * @param value
     * @param title
     */
    override fun toSelectAddress(parantPostion: Int, position: Int, value: String, title: String) {
        // Records the cell so onActivityResult writes the picked location into it.
        mParentPostion = parantPostion
        mItemPostion = position
        goToLocation(value, title)
    }

    override fun toAsscoiateTable(
        parantPostion: Int,
        position: Int,
        result: ExamineSubitemBean.DataBean
    ) {
        // Records the row; the dialog reports its choice back to this activity as its listener.
        mParentPostion = parantPostion

        //自定义点击列表
        val assoliteDialog = AssociateMenuDialog(this, result, this)
        assoliteDialog.show()
    }

    /**
     * Opens the detail view of an associated record.
     */
    override fun toAsscoiateTableDetail(designId: String, formId: String, businiess: String) {
        val detail = AssociateMenuDetailDialog(
            this,
            designId,
            formId,
            businiess
        )
        detail.show()
    }

    /**
     * These interface callbacks have empty bodies; this screen takes no action on them.
     */
    override fun generateSIDs(sids: String) {}

    override fun generateViewCallback(views: List<BaseView>) {
        //添加数据 view 列表

    }

    override fun onGoToLookReportContent(position: Int) {}

    override fun onResLevelInfoCallback(resLevelInfoData: ResLevelInfoData) {}

    override fun onGrowthLevelCallBack(imgUrl: String?) {}

    override fun onWalletBalanceCallBack(mWalletBalanceBean: WalletBalanceBean) {
        //钱包金额
    }

    override fun onRefreshLayout() {
        //下拉刷新数据
    }

    override fun submitInspectTask(resultBuinessId: String, taskId: String) {
        //巡检任务成功
    }

    override fun processRevocationSuccess(isSuccess: Boolean) {
        // 整改撤销回调
    }

    /**
     * 任务上传回调
     */
    override fun examinesTaskSuccess(
        isSuccess: Boolean,
        mResult: List<ResponseWorkList.DataBean>
    ) {
        // On success with at least one returned row, the form of the first row is loaded for
        // position 0 with empty workId and result id, and the reply goes to formInfoSuccess.
        if (isSuccess && mResult.size > 0) {
            mPresenter!!.requestFormInfoById(mResult[0].businessId, 0, "", false, "") // 通过FormId 获取 表单信息
        }
    }

    /**
     * 任务上传回调
     */
    override fun updateExamineTask(
        position: Int,
        formId: String,
        responseUpdateTable: ResponseUpdateTable,
        isInsert: Boolean,
        workid: String
    ) {
        // The "submitted" toast appears only together with the dismiss, that is, when the progress
        // dialog exists.
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            BaseToastV.getInstance(this).showToastShort("任务已提交")
        }
    }

    /**
     * Returns true at the first subitem of type "rectification"; a null bean or null data gives
     * false.
     */
    private fun isHavaRectification(bean: ExamineSubitemBean?): Boolean {
        if (bean != null && bean.data != null) {
            val dataList = bean.data
            for (i in dataList.indices) {
                val dataBean = dataList[i]
                if (dataBean.type == "rectification") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 得到任务外层表单项目数据回调 ---->先拿到表单的数据
     */
    override fun formInfoSuccess(
        examineSubitemBean: ExamineSubitemBean,
        position: Int,
        formId: String,
        workId: String,
        isMoreRectificationTask: Boolean
    ) {
        // Prepares a row's subitems from its form definition: stores the form's global settings,
        // filters the items, starts check-control or AI handling, and finally fills values from
        // the server or the local draft. Any exception inside, such as a position outside mResult,
        // is swallowed, leaving the row as far as it got.
        try {
            val localDataBean = mResult[position]
            //赋值默认全局属性
            if (examineSubitemBean.global != null) {
                // Stored per position; toCamera and toGuideOption read it, and onCollapseListener
                // removes it.
                BeanSubscriber.getInstance().add(position, examineSubitemBean.global)
            }

            // Rectification forms first show the unfiltered items, then gather check data for the
            // rectification items before filtering.
            if (isHavaRectification(examineSubitemBean)) {
                if (examineSubitemBean.data != null && examineSubitemBean.data.size > 0) {
                    mAdapter!!.notitySubItemExamineTemp(false, position, examineSubitemBean.data)
                }
                // Parallel lists for each rectification item that has a check id: its index in the
                // form, the check id and the item's own id.
                val inspectSids = ArrayList<String>()
                val relationIds = ArrayList<String>()
                val suborderIdx = ArrayList<Int>()
                val beanList = examineSubitemBean.data
                val realList = ArrayList<ExamineSubitemBean.DataBean>()

                if (beanList != null && beanList.size > 0) {
                    for (i in beanList.indices) {

                        val dataBean = beanList[i]

                        // 未隐藏，或隐藏但带有选择规则时才显示
                        var isShow = !dataBean.isHidden

                        // A hidden item stays visible only when it has a select rule list; for
                        // example isHidden true with a null rule list is dropped unless its type
                        // is "addrselect".
                        if (dataBean.isHidden && dataBean.selectRuleList != null) {
                            isShow = true
                        }
                        // Only types listed in Constans.parseType are kept; a "textarea" is kept
                        // only for rrtNumber above 1 with a non-null value, so on the first round
                        // (rrtNumber 1) it is dropped.
                        if (Constans.parseType.contains(dataBean.type)) {
                            if (isShow || dataBean.type == "addrselect") { //地址标签不做隐藏检查
                                if (dataBean.type == "textarea") {
                                    if (localDataBean.rrtNumber > 1 && dataBean.value != null) { //再次整改且已有内容时才添加
                                        realList.add(dataBean) //添加到真正的集合中
                                    }
                                } else {
                                    realList.add(dataBean) //添加到真正的集合中
                                }
                            }
                        }
                        // Rectification items with a check id are recorded and skip the rest of
                        // the loop body; if their type is in parseType they were already added to
                        // realList above.
                        if ("rectification" == dataBean.type) {
                            if (dataBean.hasreceivetype != null) {
                                val hasreceivetype = dataBean.hasreceivetype

                                if (hasreceivetype.checkid != null) {
                                    suborderIdx.add(i)
                                    if (dataBean.hasreceivetype != null) {
                                        val checkid = dataBean.hasreceivetype.checkid
                                        relationIds.add(checkid) //关联报告ID
                                    }
                                    val suborderId = dataBean.id
                                    inspectSids.add(suborderId)
                                    continue
                                }
                            }
                        }
                        // A "refform" item's field list keeps only text, radio, checkbox, select
                        // and ckeditor fields; for example [text, date, select] becomes [text,
                        // select]. The item is changed in place even when it was not kept in
                        // realList.
                        if ("refform" == dataBean.type) {
                            if (dataBean.formObj != null) {
                                val formObj = dataBean.formObj
                                if (formObj.selFieldList != null) {
                                    val newSelectItems = ArrayList<ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean>()
                                    var j = 0
                                    while (j < dataBean.formObj.selFieldList.size) {
                                        val indexItem = dataBean.formObj.selFieldList[j]
                                        if (indexItem.fieldType == "text" || indexItem.fieldType == "radio" || indexItem.fieldType == "checkbox" || indexItem.fieldType == "select" || indexItem.fieldType == "ckeditor") {
                                            newSelectItems.add(indexItem)
                                        }
                                        ++j
                                    }
                                    dataBean.formObj.selFieldList = newSelectItems
                                }
                            }
                        }
                    }
                    // The filtered list replaces the data only when something was removed;
                    // otherwise the original list object stays.
                    if (beanList.size > realList.size) {
                        examineSubitemBean.setData(realList)
                    }
                }
                // A not-started row (workStatus 0) with an AI image URL gets the AI data written
                // into its adapter items and is redrawn; no check-control request is made then.
                val aiImgUrl = mResult[position].aiImgUrl
                if (mResult[position].workStatus == 0 && aiImgUrl != null && aiImgUrl.length > 0) {
                    LableDataParse.getInstance().setAiTask(mAdapter!!.getmItems()[position], aiImgUrl)
                    mAdapter!!.notifyItemChanged(position)
                } else {
                    if (mResult[position].parentBusinessId != null) {
                        if (mResult[position].parentFormId != null) {
                            // With both parent ids present, the check-control request carries the
                            // three rectification lists and its reply fills the items in
                            // checkControl; otherwise the filtered items are shown at once.
                            val businessId = mResult[position].parentBusinessId
                            val parentFormId = mResult[position].parentFormId
                            //获取巡检列表
                            mPresenter!!.requestCheckControl(
                                position,
                                relationIds,
                                businessId,
                                parentFormId,
                                suborderIdx,
                                mResult[position].businessId,
                                mResult[position].resultBusinessId,
                                inspectSids
                            )
                        } else {

                            mAdapter!!.notitySubItemExamineTemp(true, position, examineSubitemBean.data)
                        }
                    } else {
                        mAdapter!!.notitySubItemExamineTemp(true, position, examineSubitemBean.data)
                    }
                }
                //任务的整改表单处理
            } else {

                // Plain forms apply the same visibility and refform rules, without the textarea
                // and check-id handling, and always show the filtered items.
                if (examineSubitemBean.data != null && examineSubitemBean.data.size > 0) {
                    val realList = ArrayList<ExamineSubitemBean.DataBean>()
                    val beanList = examineSubitemBean.data
                    for (i in beanList.indices) {
                        val dataBean = examineSubitemBean.data[i]
                        // 未隐藏，或隐藏但带有选择规则时才显示
                        var isShow = !dataBean.isHidden
                        if (dataBean.isHidden && dataBean.selectRuleList != null) {
                            isShow = true
                        }
                        if (Constans.parseType.contains(dataBean.type)) {
                            if (isShow || dataBean.type == "addrselect") {
                                realList.add(dataBean)
                            }
                        }

                        if ("refform" == dataBean.type) {
                            //去掉不支持的表单项
                            if (dataBean.formObj != null) {
                                val formObj = dataBean.formObj
                                if (formObj.selFieldList != null) {
                                    val newSelectItems = ArrayList<ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean>()
                                    var j = 0
                                    while (j < dataBean.formObj.selFieldList.size) {
                                        val indexItem = dataBean.formObj.selFieldList[j]
                                        if (indexItem.fieldType == "text" || indexItem.fieldType == "radio" || indexItem.fieldType == "checkbox" || indexItem.fieldType == "select" || indexItem.fieldType == "ckeditor") {
                                            newSelectItems.add(indexItem)
                                        }
                                        ++j
                                    }
                                    dataBean.formObj.selFieldList = newSelectItems
                                }
                            }
                        }
                    }

                    if (examineSubitemBean.data.size > realList.size) {
                        examineSubitemBean.setData(realList)
                    }

                    mAdapter!!.notitySubItemExamineTemp(true, position, examineSubitemBean.data)
                }
            }


            // 是否是多次整改任务
            if (localDataBean.isRrtTask == 1 && localDataBean.rrtNumber <= 1) {//再次整改不必提交数据

                // First-round rectification rows (isRrtTask 1 and rrtNumber 1 or less) are shown
                // again with the flag set to false; for example rrtNumber 2 skips this.
                mAdapter!!.notitySubItemExamineTemp(false, position, examineSubitemBean.data)
            }

            // 提交过的数据，从本地取   整改提交过的数据，也需要重新从本地取
            if (localDataBean.workStatus == 1 && !isMoreRectificationTask) {
                // A submitted row (workStatus 1) that is not a repeated rectification loads its
                // saved values from the server by result id and form id.
                mPresenter!!.reuestFormData(position, localDataBean.resultBusinessId, localDataBean.businessId) //获取任务表单
            } else {//第一次进来
                // Otherwise the draft saved by onCollapseListener under workId is read; when none
                // is found, nothing more is shown.
                val obj = LableDataParse.getInstance().getExamineTaskData(
                    workId,
                    examineSubitemBean.data
                )//拿到数据仓库的数据
                if (obj != null) {
                    // With both parent ids present the draft is shown with the flag set to false
                    // and the method returns; otherwise it is shown with the flag set to true.
                    if (mResult[position].parentBusinessId != null) {
                        if (mResult[position].parentFormId != null) {
                            mAdapter!!.notitySubItemExamineTemp(false, position, examineSubitemBean.data)
                            return
                        }
                    }
                    mAdapter!!.notitySubItemExamineTemp(true, position, examineSubitemBean.data)
                }
            }


        } catch (e: Exception) {
        }

    }

    /**
     * 表单赋值
     */
    override fun formInfoDataSuccess(position: Int, responseFromData: ResponseFormData) {

        // Copies the server values into the items the adapter already holds for this row, then
        // redraws the row.
        LableDataParse.getInstance().setTempData(
            mAdapter!!.getmItems()[position], responseFromData.data
        ) // 属性赋值
        mAdapter!!.notifyItemChanged(position)
    }

    /**
     * 拿到formData数据 ，进行典型赋值
     */
    override fun formInfoDataSuccess(
        position: Int,
        responseFromData: ResponseFormData,
        isMoreRectificationTask: Boolean,
        examineSubitemBean: ExamineSubitemBean,
        formId: String,
        workId: String
    ) {
        // Copies the values into the form's own items before formInfoSuccess filters and shows
        // them, so the filtered items already carry the saved values.
        LableDataParse.getInstance().setTempData(
            examineSubitemBean.data,
            responseFromData.data
        ) // 属性赋值
        formInfoSuccess(examineSubitemBean, position, formId, workId, isMoreRectificationTask)
    }

    /**
     * [{"m6fm91sl638de6c85272c3.spot":"111"}] 获取巡检报告返回
     */
    override fun relationshipSuccess(
        isSuccess: Boolean,
        postion: Int,
        result: String,
        inspectionFormId: String,
        inspectionBusinessId: String,
        workStatus: Int,
        formId: String,
        businessId: String
    ) {
        //整改验收巡检报告附件
        if (isSuccess) {
            // The result must be a JSON array of objects whose values are JSON strings; each
            // object is read as a string map and each value parsed as a relevance bean.
            try {
                val jsonArray = JSONArray(result)
                val inspectSids = ArrayList<String>()

                val suborderIdx = ArrayList<Int>()
                val length = jsonArray.length()
                var i = 0
                while (i < length) {
                    // Each element is cast to a JSONObject; only JSONException is caught around
                    // this block.
                    val dataJsonObj = jsonArray[i] as JSONObject
                    val type: Type = object : TypeToken<Map<String?, String?>?>() {}.type
                    val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()
                    val map = gson.fromJson<Map<String, String>>(dataJsonObj.toString(), type)
                    for ((_, value) in map) {
                        //遍历
                        val bean: InspectionRelevanceBean = GsonUtil.parseMessage(
                            value, InspectionRelevanceBean::class.java
                        )
                        // A non-empty check id records the element's index in the array and the
                        // id; for example one object holding one linked value yields index 0 and
                        // its check id.
                        if (bean.getCheckid() != null && bean.getCheckid().length > 0) {
                            suborderIdx.add(i)
                            inspectSids.add(bean.getCheckid())
                        }
                    }
                    ++i
                }
                // Collects the ids of all items in this row before the request.
                val relationIds: MutableList<String> = ArrayList()
                val dataBeans = mAdapter!!.getmItems()[postion]
                if (dataBeans != null) {
                    for (i in dataBeans.indices) {
                        val dataBean = dataBeans[i]
                        relationIds.add(dataBean.id)
                    }
                }
                //获取巡检列表
                mPresenter!!.requestCheckControl(
                    postion,
                    inspectSids,
                    inspectionBusinessId,
                    inspectionFormId,
                    suborderIdx,
                    formId,
                    businessId,
                    relationIds
                )

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 巡检控制回调，设置巡检属性
     */
    override fun checkControl(
        postion: Int,
        isSuccess: Boolean,
        responseCheckControl: ResCheckControl?,
        suborderIdx: MutableList<Int>
    ) {
        // On success the check results are written into the row's items at the indices in
        // suborderIdx and the row is redrawn; a failed reply changes nothing.
        if (isSuccess) {
            val beans = mAdapter!!.getmItems()[postion]!!
            LableDataParse.getInstance().setSeltInspectionAbarbeitungData(
                beans, suborderIdx,
                responseCheckControl?.getCheck()
            )
            mAdapter!!.notifyItemChanged(postion)
        }
    }

    /**
     * 获取老任务整改验收详细数据
     */
    override fun GetRectificationRecordSuccess(
        rectificationRespon: RectificationRespon,
        postion: Int
    ) {
        // Fills the row with the old task's rectification record.
        mAdapter!!.notityZhengExamineTemp(true, postion, rectificationRespon)
    }

    /**
     * 根据巡检对象ID获取基础信息属性
     */
    override fun GetStoreBaseInfoSuccess(response: ResGetStoreBaseInfo) {
        // The company name reaches the adapter only if it already exists; otherwise the data is
        // just kept in mStoreBaseInfo.
        mStoreBaseInfo = response
        if (mAdapter != null) {
            mAdapter!!.setStoreName(mStoreBaseInfo.companyName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CODE_LOC that carry data are handled; the location is read from
        // the LOCATION_INFO extra.
        if (REQUEST_CODE_LOC == requestCode) {
            if (data != null) {
                val serializable = data.getSerializableExtra(LOCATION_INFO)
                val location = serializable as AreaSelectDto
                if (location != null) {
                    // The location goes into the cell recorded by toSelectAddress and the row is
                    // redrawn; any exception during the write is swallowed.
                    try {
                        setBaseInfoLocationData(location)
                        mAdapter!!.notifyItemChanged(mParentPostion)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * 左右布局设置基础位置信息
     */
    private fun setBaseInfoLocationData(location: AreaSelectDto) {
        // Writes address, longitude and latitude into the recorded cell; a null cell instead
        // redraws the whole list.
        val dataBean: ExamineSubitemBean.DataBean? = mAdapter!!.getmItems()[mParentPostion]!![mItemPostion]
        if (dataBean != null) {
            dataBean.address = location.address
            dataBean.lng = location.longitude
            dataBean.lat = location.latitude
        } else {
            if (mAdapter != null) {
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventControler.getDefault().unregister(this)
    }

    /**
     * 通过入参 FiveVideoStartParam 调起拍摄，拍摄结果由 FiveVideoReturnParam 回调
     */
    private fun toFivePhoto(parentPostion: Int, position: Int, param: FiveVideoStartParam) {
        // The capture component is looked up at run time; when it is absent, a "not supported"
        // toast is shown instead.
        val fiveAPI = ImplerControl.getInstance()
            .getImpl(
                "MonitorVideoConstant", "MonitorVideoInterface", null
            ) as MonitorVideoInterface?
        if (fiveAPI != null) {
            fiveAPI.startRecodeVideo(
                this, param, object : OnFiveVideoBack {
                    override fun setOnFiveVideoBack(fiveReturnParam: FiveVideoReturnParam) {
                        // A video result stores cover URL, video URL, type "2" and the saved id as
                        // attachment id; a photo result stores the first captured path with type
                        // "1"; either way the file is added to the cell and the cell redrawn.
                        if (fiveReturnParam.isSuccess) {
                            val localFileBean = ExamineSubitemBean.DataBean.FileBean()
                            if (fiveReturnParam.isVideo) {//视频
                                localFileBean.fileUrl = fiveReturnParam.videoModel.httpFirstUrl
                                localFileBean.videoUrl = fiveReturnParam.videoModel.httpVideoUrl
                                localFileBean.fileType = "2"
                                localFileBean.attachmentId = fiveReturnParam.saveId
                                localFileBean.fileName = "视频"
                            } else {//图片
                                // Takes the first entry of the picture list, cast to the
                                // location-path bean.
                                localFileBean.fileUrl = (fiveReturnParam.pictureModel.fiveVideos!![0] as AddFiveInfoParamsV2.FlLocationPathListBean).videoPath
                                localFileBean.fileType = "1"
                                localFileBean.fileName = "任务图片"
                            }
                            mAdapter!!.notifyItemView(parentPostion, position, localFileBean)
                        } else {
                            // A failed capture shows a failure toast and leaves the cell
                            // unchanged.
                            BaseToast.getInstance(this@SmartPersonFilesTaskActivity, "提交失败").show()
                        }

                    }

                    override fun setBottomRightBack() {}
                })
        } else {
            JHToastUtils.showShortToast("不支持此功能")
        }
    }

    /**
     * Receives the SignEvent produced by the signature screen; only "task_label" events are
     * handled.
     */
    fun onEventMainThread(event: SignEvent) {
        val signBackImgPath = event.getSignBackImgPath()
        if (event.getType() == "task_label") {
            // The local signature image and the current signature time are shown at once, before
            // the upload finishes.
            mAdapter!!.notifyItemViewSignature(
                mParentPostion, mItemPostion, signBackImgPath,
                Constans.getNowSignatureDate()
            )
            val signParentPostion = mParentPostion
            val signItemPostion = mItemPostion
            mPresenter!!.upLoadSignImg(this, signBackImgPath, object : ImageFileUpLoadInterface {
                override fun upLoadSuccess(param: String, netUrl: String, flag: Any) {
                    // The positions are taken when the upload starts, so the URL lands in the
                    // signed cell.
                    // Upload failure leaves the local image shown with no URL.
                    mAdapter!!.getmItems()[signParentPostion]!![signItemPostion].signatureUrl = netUrl
                }

                override fun upLoadFaild(param: String, flag: Any) {

                }
            })
        }
    }


    /**
     * 任务调用拍照/视频上传组件
     */
    private fun toFiveCamera(
        parentPostion: Int,
        position: Int,
        photoModel: String,
        photoGuideBean: FiveVideoStartParam.PhotoGuideObj?,
        isGuide: Boolean,
        photoScene: String,
        photoShow: Boolean,
        isCompanyName: Boolean,
        isHdModel: Boolean
    ) {
        // Requests the camera permission first; the start parameters are built only after it is
        // granted.
        JHPermission.getInstance(this).request(PermissionOptions.Builder()
            .setPermissions(Manifest.permission.CAMERA).build(), object : PermissionListener {
            override fun onGranted() {
                val param = FiveVideoStartParam() //入参对象
                val fiveMode: Int
                // With a guide image, the mask photo and guide object are set, and the explanation
                // popup is turned off when the target cell already holds files.
                if (isGuide) { //是否是引导图
                    if (photoGuideBean != null) {
                        param.setCamereGuide(photoGuideBean.maskPhoto) //引导图
                        param.setPhotoGuideObj(photoGuideBean)
                        param.setPhotoGuide(true)
                        val dataBeans = mAdapter!!.getmItems()[parentPostion]
                        if (dataBeans != null) {
                            if (dataBeans.size > position) {
                                val dataBean = dataBeans[position]
                                if (dataBean != null && dataBean.files != null && dataBean.files.size > 0) {
                                    photoGuideBean.setDisPopExplain(true)
                                } else {
                                    photoGuideBean.setDisPopExplain(false)
                                }
                            }
                        }
                    }
                }
                // The cell's label becomes part of the capture text; it stays empty when the cell
                // is out of range.
                var lable = ""
                val dataBeans = mAdapter!!.getmItems()[parentPostion]
                if (dataBeans != null) {
                    if (dataBeans.size > position) {
                        val dataBean = dataBeans[position]
                        lable = dataBean.label
                    }
                }
                param.setUpload(true)
                // "wud-shortVideo" gives mode 2, "wud-shortVideoPlus" gives mode 0 and anything
                // else mode 1; the five text parameters are the same in all three cases.
                if ("wud-shortVideo" == photoModel) { //带视频
                    // The five entries are today's date, the scene and label text, null, the store
                    // address when photoShow is set, and the company name when isCompanyName is
                    // set.
                    param.setFiveParam(
                        arrayOf(
                            Constans.getNowDateOfDay(),
                            transParams(photoScene, lable),
                            null,
                            if (photoShow) mStoreAddress else "",
                            if (isCompanyName) Constans.companyName else ""
                        )
                    )
                    fiveMode = 2
                } else if ("wud-shortVideoPlus" == photoModel) { //带 Plus 的  6.0的上传组件
                    param.setFiveParam(
                        arrayOf(
                            Constans.getNowDateOfDay(),
                            transParams(photoScene, lable),
                            null,
                            if (photoShow) mStoreAddress else "",
                            if (isCompanyName) Constans.companyName else ""
                        )
                    )
                    fiveMode = 0
                } else { //纯拍照
                    param.setFiveParam(
                        arrayOf(
                            Constans.getNowDateOfDay(),
                            transParams(photoScene, lable),
                            null,
                            if (photoShow) mStoreAddress else "",
                            if (isCompanyName) Constans.companyName else ""
                        )
                    )
                    fiveMode = 1
                }
                param.setFiveMode(fiveMode)
                param.setHdModel(isHdModel) //多摄类型
                toFivePhoto(parentPostion, position, param)
            }

            // Denial only shows a toast; no capture is started.
            override fun onDenied(permissions: List<String>) {
                BaseToast.getInstance(this@SmartPersonFilesTaskActivity, "此功能需要开启相机权限").show()
            }
        })
    }

    /**
     * 自定义非引导图时 拍照传入的参数
     *
     * @return
     */
    private fun transParams(photoScene: String?, lable: String?): String {
        // Joins scene and label with a dash: "A" and "B" give "A-B", an empty scene with "B" gives
        // "B", and a null scene with an empty label gives "".
        val sb = StringBuffer()
        if (photoScene != null) {
            sb.append(photoScene)
        }
        if (lable != null && lable.length > 0) {
            if (photoScene != null && photoScene.length > 0) {
                sb.append("-$lable")
            } else {
                sb.append(lable)
            }
        }
        return sb.toString()
    }


    companion object {

        /**
         * Extra key and request code that onActivityResult checks for location results.
         */
        const val LOCATION_INFO = "location_info"
        const val REQUEST_CODE_LOC = 409

        /**
         * Type 0 returns yyyy-MM-dd; any other type formats yyyy-MM-dd HH:mm:ss and strips dashes,
         * spaces and colons, leaving a 14-digit yyyyMMddHHmmss string.
         */
        fun getDate(type: Int): String {
            val date = Date()
            val template = if (type == 0) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss"
            val df = SimpleDateFormat(template)
            val dateStr = df.format(date) //现在的时间
            if (type == 0) {
                return dateStr
            }
            return dateStr.replace("-", "").replace(" ".toRegex(), "").replace(":".toRegex(), "")
        }

        @JvmStatic
        fun openSmartPersonFilesTaskActivity(
            mContext: Context,
            orgId: String,
            userName: String,
            userId: String,
            storeId: String
        ) {
            // Only four extras are put, so initData reads mStoreAddress as null when the screen is
            // opened this way.
            val intent = Intent(mContext, SmartPersonFilesTaskActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("orgId", orgId)
            intent.putExtra("userId", userId)
            intent.putExtra("storeId", storeId)
            mContext.startActivity(intent)
        }
    }
}
