/*
 * Backs the group dining screens. Most methods build a parameter map, post it as JSON through
 * NetWorkPostHelper, and publish the parsed result into one of the LiveData fields that the
 * screens observe. Each request is tagged with this model instance. A later call to the same
 * loader overwrites the field with whatever arrives last. Alongside the loaders sit helpers that
 * turn fence JSON into map markers and polygons, launch the capture component for on-site reports,
 * and run a file export through a download dialog. The LiveData fields are lazy, so each is
 * created on first access, whether by an observer or by a response handler.
 */
package com.jh.live.groupdining.models

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.basic.SmartBaseViewModel
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.bean.ArchiveContent
import com.jh.live.groupdining.bean.ArchiveListBean
import com.jh.live.groupdining.bean.DinnerNameContent
import com.jh.live.groupdining.bean.DinnerResponseBean
import com.jh.live.groupdining.bean.DrivingHistoryTrajectoryBean
import com.jh.live.groupdining.bean.DrivingHistoryTrajectoryContent
import com.jh.live.groupdining.bean.DrivingTrajectory
import com.jh.live.groupdining.bean.DrivingTrajectoryListReq
import com.jh.live.groupdining.bean.DrivingTrajectoryListRes
import com.jh.live.groupdining.bean.ElectronicFenceBean
import com.jh.live.groupdining.bean.ElectronicFenceContent
import com.jh.live.groupdining.bean.ElectronicFenceItemAreaBean
import com.jh.live.groupdining.bean.ElectronicFenceItemAreaContent
import com.jh.live.groupdining.bean.EscalationManageContent
import com.jh.live.groupdining.bean.EscalationManageListBean
import com.jh.live.groupdining.bean.FileExportBean
import com.jh.live.groupdining.bean.MapInfoBean
import com.jh.live.groupdining.bean.MapInfoContent
import com.jh.live.groupdining.bean.MapInfoElectronicFencePoint
import com.jh.live.groupdining.bean.ReportingApplyContent
import com.jh.live.groupdining.bean.ReportingApplyListBean
import com.jh.live.groupdining.bean.ReportingManageContent
import com.jh.live.groupdining.bean.ReportingManageListBean
import com.jh.live.groupdining.bean.SceneEscalationContent
import com.jh.live.groupdining.bean.SceneEscalationListBean
import com.jh.live.groupdining.bean.SpannedWarnContent
import com.jh.live.groupdining.bean.SpannedWarnListBean
import com.jh.live.groupdining.event.NotifySceneEscalationEvent
import com.jh.live.utils.HttpUtils
import com.jh.locationcomponentinterface.dto.DiningCarTrackBean
import com.jh.locationcomponentinterface.dto.ShowMapMarkInfoItemPointBean
import com.jh.locationcomponentinterface.dto.ShowMapMarkItemInfoBean
import com.jh.locationcomponentinterface.dto.ShowMapPolygonInfoBean
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam
import com.jh.monitorvideointerface.bean.FiveVideoStartParam
import com.jh.monitorvideointerface.bean.OnFiveVideoBack
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface
import com.jh.net.NetworkUtils
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.utils.Utils
import com.jh.qgp.view.SmartInquiryInfoDialog
import com.jh.system.application.AppSystem
import com.jh.util.GsonUtil
import com.pelmedor.commonlib.livecom.R

import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar

/**
 * The list loaders below share one contract. On a network failure, a null content field or an
 * empty page, each publishes a fresh empty list instead of null. An observer can therefore treat
 * an empty list as the single "nothing to show" state without null checks.
 */
class GroupDiningModel(application: Application) : SmartBaseViewModel(application) {
    //巡查记录列表
    val handleArchiveData by lazy { MutableLiveData<List<ArchiveContent>>() }

    //上报申请列表数据
    val handleReportApplyData by lazy { MutableLiveData<List<ReportingApplyContent>>() }

    //上报管理列表数据
    val handleReportManageData by lazy { MutableLiveData<List<ReportingManageContent>>() }

    //现场升级列表数据
    val handleSceneEscalationData by lazy { MutableLiveData<List<SceneEscalationContent>>() }

    //现场上报管理列表数据
    val handleEscalationManageData by lazy { MutableLiveData<List<EscalationManageContent>>() }

    //门店GPS数据
    val handleStoreGPSeData by lazy { MutableLiveData<String>() }

    //品名数据
    val handleDinnerNameData by lazy { MutableLiveData<DinnerNameContent>() }

    //地址定位数据
    val handleLocationData by lazy { MutableLiveData<MapInfoElectronicFencePoint>() }

    //跨区预警
    val handleSpannedWarnData by lazy { MutableLiveData<List<SpannedWarnContent>>() }

    //地图信息
    val handleMapInfo by lazy { MutableLiveData<List<MapInfoContent>>() }

    //电子围栏
    val handleElectronicFenceData by lazy { MutableLiveData<List<ElectronicFenceContent>>() }

    //电子围栏条件搜索
    val handleElectronicFenceItemAreaData by lazy { MutableLiveData<List<ElectronicFenceItemAreaContent>>() }

    //违章文件导出
    val handleFileExport by lazy { MutableLiveData<String>() }

    //餐车位置
    val diningCarTrackList by lazy { MutableLiveData<List<DiningCarTrackBean>>() }

    //历史行车轨迹
    val drivingTrajectory by lazy { MutableLiveData<DrivingTrajectory?>() }

    //历史轨迹
    val drivingHistoryTrajectory by lazy { MutableLiveData<List<DrivingHistoryTrajectoryContent>>() }

    /**
     * 获取巡查记录列表
     */
    fun getArchiveList(storeId: String, page: Int, limit: Int): Unit {
        // Paging is passed straight through as pageIndex and pageSize with no range check. appId
        // comes from the running app rather than from the caller, so only storeId and paging vary
        // between calls.
        val params = ArrayMap<String, Any>()
        params["storeId"] = storeId
        params["pageIndex"] = page
        params["pageSize"] = limit
        params["appId"] = AppSystem.getInstance().appId
        // The response is parsed as ArchiveListBean, and the handler below moves its content list
        // into handleArchiveData.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.GetNArchivesList(), params).tag(this)
            .enqueue(object : GsonResponseHandler<ArchiveListBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleArchiveData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: ArchiveListBean) {
                    // The !! is reached only after the null check in the same condition, so it
                    // cannot throw here. A null page and an empty page both end up as a new empty
                    // list.
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleArchiveData.value = response.content
                    } else {
                        handleArchiveData.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 上报申请列表
     */
    fun getReportApplyList(storeId: String, page: Int, limit: Int): Unit {
        val params = ArrayMap<String, Any>()
        params["storeId"] = storeId
        params["pageIndex"] = page
        params["pageSize"] = limit
        params["appId"] = AppSystem.getInstance().appId
        // The request has the same shape as the archive list and differs only in endpoint and
        // response type, so the storeId passed decides whose applications are returned.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.GetNReportApplyList(), params).tag(this)
            .enqueue(object : GsonResponseHandler<ReportingApplyListBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleReportApplyData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: ReportingApplyListBean) {
                    // Same publishing rule as the archive list: the content list when it is
                    // non-empty, otherwise an empty list.
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleReportApplyData.value = response.content
                    } else {
                        handleReportApplyData.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 上报管理列表
     */
    fun getReportManageList(
        auditStatus: Int,
        page: Int,
        limit: Int,
        searchContent: String = "",
        filter: CoFilerScreenDto?
    ) {
        val params = ArrayMap<String, Any>()
        params["appId"] = AppSystem.getInstance().appId
        // User id, role and organisation are read from the login service and local storage, so
        // results are scoped to the signed-in user rather than to one store.
        params["userId"] = ILoginService.getIntance().loginUserId
        params["roleName"] = Utils.getUserRole()
        params["orgId"] = Utils.getFromLocalOrgId()
        params["auditStatus"] = auditStatus
        // companyName is always sent, as an empty string when no search text was given, rather
        // than being left out.
        params["companyName"] = searchContent
        params["pageIndex"] = page
        params["pageSize"] = limit
        // Each region or location field of the filter is added only when it holds non-blank text.
        // A null filter, or one whose codes are all blank, sends no region constraint at all.
        if (filter != null) {
            if (!filter.provinceCode.isNullOrBlank()) {
                params["provinceCode"] = filter.provinceCode
            }
            if (!filter.cityCode.isNullOrBlank()) {
                params["cityCode"] = filter.cityCode
            }
            if (!filter.districtCode.isNullOrBlank()) {
                params["districtCode"] = filter.districtCode
            }
            if (!filter.locationId.isNullOrBlank()) {
                params["locationId"] = filter.locationId
            }
        }
        // The handler follows the shared list contract, so a failed request and an empty result
        // look the same to observers of handleReportManageData.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.GetGNReportApplyList(), params).tag(this)
            .enqueue(object : GsonResponseHandler<ReportingManageListBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleReportManageData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: ReportingManageListBean) {
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleReportManageData.value = response.content
                    } else {
                        handleReportManageData.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 现场上报列表
     */
    fun getSceneEscalationList(
        storeId: String,
        page: Int,
        limit: Int
    ) {
        val params = ArrayMap<String, Any>()
        params["storeId"] = storeId
        params["pageIndex"] = page
        params["pageSize"] = limit
        params["appId"] = AppSystem.getInstance().appId
        // Same request shape as the archive and apply lists, keyed by store and page, with results
        // going to handleSceneEscalationData.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.GetSceneEscalationList(), params).tag(this)
            .enqueue(object : GsonResponseHandler<SceneEscalationListBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleSceneEscalationData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: SceneEscalationListBean) {
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleSceneEscalationData.value = response.content
                    } else {
                        handleSceneEscalationData.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 现场上报管理
     */
    fun getEscalationManageContentList(
        page: Int,
        limit: Int,
        searchContent: String = "",
        filter: CoFilerScreenDto?
    ) {
        // Compared with the report manage list, this sends no auditStatus. It also maps the
        // filter's startDate and endDate onto the startTime and endTime keys when they are
        // non-blank.
        val params = ArrayMap<String, Any>()
        params["appId"] = AppSystem.getInstance().appId
        params["userId"] = ILoginService.getIntance().loginUserId
        params["roleName"] = Utils.getUserRole()
        params["orgId"] = Utils.getFromLocalOrgId()
        params["companyName"] = searchContent
        params["pageIndex"] = page
        params["pageSize"] = limit
        if (filter != null) {
            if (!filter.startDate.isNullOrBlank()) {
                params["startTime"] = filter.startDate
            }
            if (!filter.endDate.isNullOrBlank()) {
                params["endTime"] = filter.endDate
            }
            if (!filter.provinceCode.isNullOrBlank()) {
                params["provinceCode"] = filter.provinceCode
            }
            if (!filter.cityCode.isNullOrBlank()) {
                params["cityCode"] = filter.cityCode
            }
            if (!filter.districtCode.isNullOrBlank()) {
                params["districtCode"] = filter.districtCode
            }
            if (!filter.locationId.isNullOrBlank()) {
                params["locationId"] = filter.locationId
            }
        }
        // Results go to handleEscalationManageData under the shared empty-list rule.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.GetEscalationManageList(), params).tag(this)
            .enqueue(object : GsonResponseHandler<EscalationManageListBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleEscalationManageData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: EscalationManageListBean) {
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleEscalationManageData.value = response.content
                    } else {
                        handleEscalationManageData.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 现场上报加图片
     */
    fun getSceneEscalationImg(
        rvList: RecyclerView,
        adapter: BaseQuickAdapter<String, BaseViewHolder>,
        imgUrl: String
    ) {
        // The list is made visible on every call, even if it was hidden while it had no images.
        rvList.visibility = View.VISIBLE
        // An empty adapter is given a fresh list through setNewData; otherwise the URL is inserted
        // at position 0, so the newest image comes first. Example: with [a, b] shown, adding c
        // gives [c, a, b].
        if (adapter.data.isNullOrEmpty()) {
            adapter.setNewData(mutableListOf(imgUrl))
        } else {
            adapter.addData(0, imgUrl)
        }
    }

    /**
     * 现场上报调用拍照
     */
    fun fivePhoto(
        rvList: RecyclerView,
        adapter: BaseQuickAdapter<String, BaseViewHolder>,
        mContext: Context
    ) {
        // Upload and HD are switched on and the guide is switched off before capture starts. The
        // same param object is handed to the capture implementation below.
        val param = FiveVideoStartParam().apply {
            isUpload = true
            isPhotoGuide = false
            fiveMode = 1
            // The chained lets only format the current time as yyyy-MM-dd HH:mm:ss and pair it
            // with the report label in the two-element array assigned to fiveParam.
            // SimpleDateFormat uses the device's default locale and time zone.
            Calendar.getInstance().time.let {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it)
            }.let {
                arrayOf(it, "现场上报")
            }.let {
                fiveParam = it
            }
            isHdModel = true
        }
        // The capture implementation is looked up by name at runtime, and the cast yields null
        // when none is registered. Because apply returns its receiver, the ?: run branch runs only
        // in that null case and shows the unsupported toast instead of starting capture.
        ImplerControl.getInstance().getImpl(
            "MonitorVideoConstant",
            "MonitorVideoInterface",
            null
        ).let {
            it as MonitorVideoInterface?
        }?.apply {
            startRecodeVideo(mContext, param, object : OnFiveVideoBack {
                override fun setOnFiveVideoBack(returnParam: FiveVideoReturnParam) {
                    // Only the first entry of fiveVideos is used, and its videoPath is added to
                    // the adapter as an image URL. A failed result, a missing picture model, an
                    // empty list or a blank path all end in the same retry toast, and the adapter
                    // is left unchanged.
                    if (returnParam.isSuccess()) {
                        if (returnParam.pictureModel != null) {
                            if (returnParam.pictureModel.fiveVideos != null && returnParam.pictureModel.fiveVideos.isNotEmpty()) {
                                val videoPath = returnParam.pictureModel.fiveVideos[0].videoPath
                                if (!videoPath.isNullOrBlank()) {
                                    getSceneEscalationImg(rvList, adapter,
                                        returnParam.pictureModel.fiveVideos[0].videoPath)
                                } else {
                                    showToast(mContext, "提交失败,请重试")
                                }
                            } else {
                                showToast(mContext, "提交失败,请重试")
                            }
                        } else {
                            showToast(mContext, "提交失败,请重试")
                        }
                    } else {
                        showToast(mContext, "提交失败,请重试")
                    }
                }

                // The bottom-right button callback takes no action here.
                override fun setBottomRightBack() {
                }
            })
        } ?: run {
            showToast(mContext, "不支持此功能")
        }
    }

    /**
     * 获取当前门店GPS数据
     */
    fun getStoreGPSData(storeId: String) {
        val params = ArrayMap<String, Any>()
        params["StoreId"] = storeId
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.GetStoreGPS(), params).tag(this)
            .enqueue(object : GsonResponseHandler<String>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                }

                override fun onSuccess(statusCode: Int, response: String?) {
                }
            })
    }

    /**
     * 获取品名数据
     */
    fun getDinnerNameData(mContext: Context, dinnerKey: String) {
        // Store, user and app ids come from stored state, not from the caller. dinnerKey is not
        // sent; it goes to DinnerNameDataHandler together with the context.
        val params = ArrayMap<String, Any>()
        params["storeId"] = Utils.getStoreId()
        params["userId"] = ILoginService.getIntance().loginUserId
        params["appId"] = AppSystem.getInstance().appId
        // The loading dialog is shown before the request; the handler clears it and offers the
        // names to choose from.
        mShowDialog.value = true
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.GetNReportPreparedSource(), params)
            .tag(this)
            .enqueue(DinnerNameDataHandler(this, dinnerKey, mContext))
    }

    /**
     * 动态开启定位权限
     */
    fun openLocation(mActivity: Activity) {
        // The request includes "android.permission.LOCATION" alongside the two standard location
        // permissions. Granting takes one fix into handleLocationData; denial only shows a toast.
        JHPermission.getInstance(mActivity).request(
            PermissionOptions.Builder().setPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                "android.permission.LOCATION"
            )
                .build(),
            object : PermissionListener {
                override fun onGranted() {
                    OpenLocationPermissionListener(this@GroupDiningModel, mActivity).onGranted()
                }

                override fun onDenied(permissions: List<String>) {
                    // The list of denied permissions is not inspected; the only effect is the
                    // toast.
                    showToast(mActivity, "请开启定位权限")
                }
            }
        )
    }

    /**
     * 现场上报
     */
    fun saveNOnSiteReporting(
        mView: View,
        mActivity: Activity,
        mDinnerNameContent: DinnerNameContent,
        mList: List<String>
    ) {
        // The submit view is dimmed and disabled before the request so it cannot be pressed again
        // while the report is in flight.
        mView.apply {
            alpha = 0.6F
            isEnabled = false
        }
        mShowDialog.value = true
        val params = ArrayMap<String, Any>()
        params["subId"] = ILoginService.getIntance().loginUserId
        params["subName"] = ILoginService.getIntance().loginNickName
        params["appId"] = AppSystem.getInstance().appId
        params["storeId"] = Utils.getStoreId()
        // The report is tied to the chosen prepared item through its key and carries that item's
        // address, coordinates and GPS device fields, so mDinnerNameContent must already hold
        // them. mList is sent as the imgUrls array.
        params["nReportPreparedId"] = mDinnerNameContent.key
        params["address"] = mDinnerNameContent.address
        params["longitude"] = mDinnerNameContent.longitude
        params["latitude"] = mDinnerNameContent.latitude
        params["gpsEuqId"] = mDinnerNameContent.GPSEuqId
        params["gpsName"] = mDinnerNameContent.GPSName
        params["imgUrls"] = mList
        params["orgId"] = Utils.getFromLocalOrgId()
        params["subTel"] = ILoginService.getIntance().currentAccount

        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.SaveNOnSiteReporting(), params)
            .tag(this)
            .enqueue(object : GsonResponseHandler<DinnerResponseBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    // Both handlers restore full alpha, re-enable the view and clear the loading
                    // dialog, so a failed report leaves the button usable for another try.
                    mView.apply {
                        alpha = 1.0F
                        isEnabled = true
                    }
                    mShowDialog.value = false
                    showToast(mActivity, "上报失败,请稍后重试")
                }

                override fun onSuccess(statusCode: Int, response: DinnerResponseBean) {
                    mView.apply {
                        alpha = 1.0F
                        isEnabled = true
                    }
                    mShowDialog.value = false
                    // Only a response flagged successful posts NotifySceneEscalationEvent through
                    // EventControler, shows the success toast and finishes the activity. Otherwise
                    // the server's message is shown and the screen stays open.
                    if (response.isSuccess) {
                        EventControler.getDefault().post(NotifySceneEscalationEvent(1))
                        showToast(mActivity, "上报成功")
                        mActivity.finish()
                    } else {
                        showToast(mActivity, response.message)
                    }
                }

            })
    }

    /**
     * 跨区预警列表
     */
    fun getCrossRegionalWarningList(
        userType: Int,
        page: Int,
        limit: Int,
        filter: CoFilerScreenDto?
    ) {
        val params = ArrayMap<String, Any>()
        params["appId"] = AppSystem.getInstance().appId
        params["pageIndex"] = page
        params["pageSize"] = limit
        // url starts empty and is set only by the two userType branches below.
        var url = ""

        // Value 1 sends user, organisation and role scope with the full date, region, location and
        // type filter. Value 2 sends only the current store id with dates and type. Any other
        // value leaves url as the empty string and posts appId and paging alone. Example: userType
        // 2, warnType 0 and no dates sends appId, pageIndex, pageSize and storeId.
        if (userType == 1) {
            params["companyName"] = ""
            params["userId"] = ILoginService.getIntance().loginUserId
            params["orgId"] = Utils.getFromLocalOrgId()
            params["roleName"] = Utils.getUserRole()
            if (filter != null) {
                if (!filter.startDate.isNullOrBlank()) {
                    params["startTime"] = filter.startDate
                }
                if (!filter.endDate.isNullOrBlank()) {
                    params["endTime"] = filter.endDate
                }
                if (!filter.provinceCode.isNullOrBlank()) {
                    params["provinceCode"] = filter.provinceCode
                }
                if (!filter.cityCode.isNullOrBlank()) {
                    params["cityCode"] = filter.cityCode
                }
                if (!filter.districtCode.isNullOrBlank()) {
                    params["districtCode"] = filter.districtCode
                }
                if (!filter.locationId.isNullOrBlank()) {
                    params["locationId"] = filter.locationId
                }
                // A warnType of 0 is treated as no type filter, so the type key is omitted.
                if (filter.warnType != 0) {
                    params["type"] = filter.warnType
                }
            }
            url = HttpUtils.GetGNCrossRegionalWarningList()
        } else if (userType == 2) {
            params["storeId"] = Utils.getStoreId()
            url = HttpUtils.GetNCrossRegionalWarningList()
            if (filter != null) {
                if (!filter.startDate.isNullOrBlank()) {
                    params["startTime"] = filter.startDate
                }
                if (!filter.endDate.isNullOrBlank()) {
                    params["endTime"] = filter.endDate
                }
                if (filter.warnType != 0) {
                    params["type"] = filter.warnType
                }
            }
        }
        // Both branches share one handler, so handleSpannedWarnData does not show which branch
        // produced the list.
        NetWorkPostHelper.getInstance().postJsonObject(url, params).tag(this)
            .enqueue(object : GsonResponseHandler<SpannedWarnListBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleSpannedWarnData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: SpannedWarnListBean) {
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleSpannedWarnData.value = response.content
                    } else {
                        handleSpannedWarnData.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 隐藏输入法
     */
    fun hideKeyBoard(context: Context, v: View) {
        // The window token comes from the given view, so v should be attached to the window whose
        // keyboard is to close. The flag 0 asks for no special hide behaviour.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            v.windowToken, 0
        )
    }


    /**
     * 地图点位信息处理
     */
    fun handleMark(
        mContext: Context,
        lat: Double,
        lon: Double,
        isFence: Boolean,
        startLat: Double = 0.0,
        startLon: Double = 0.0,
        endLat: Double = 0.0,
        endLon: Double = 0.0,): MutableList<ShowMapMarkInfoItemPointBean> {
        // Each coordinate pair is added only when both values are non-zero, so 0.0 acts as
        // "absent" for the main, start and end points alike. Example: handleMark(ctx, 30.5, 114.3,
        // true) with defaults gives one marker with the no-pass icon. Adding start and end gives
        // three, in the order point, start, end.
        val markList = mutableListOf<ShowMapMarkInfoItemPointBean>()
        if (lat != 0.0 && lon != 0.0) {
            markList.add(
                ShowMapMarkInfoItemPointBean(
                    lat,
                    lon,
                    ImageView(mContext).apply {
                        // isFence false picks the pass icon and true picks the no-pass icon. Every
                        // marker gets its own new ImageView built with mContext.
                        if (!isFence) {
                            setImageResource(R.drawable.icon_location_pass)
                        } else {
                            setImageResource(R.drawable.icon_loaction_no_pass)
                        }
                    })
            )
        }
        if (startLat != 0.0 && startLon != 0.0) {
            markList.add(
                ShowMapMarkInfoItemPointBean(
                    startLat,
                    startLon,
                    ImageView(mContext).apply {
                        setImageResource(R.drawable.icon_start_position)
                    })
            )
        }
        if (endLat != 0.0 && endLon != 0.0) {
            markList.add(
                ShowMapMarkInfoItemPointBean(
                    endLat,
                    endLon,
                    ImageView(mContext).apply {
                        setImageResource(R.drawable.icon_end_position)
                    })
            )
        }
        return markList
    }

    /**
     * 处理绘制多边形
     */
    fun handlePolygon(
        mapInfoContent: List<MapInfoContent>,
    ): ShowMapPolygonInfoBean {
        // Each entry whose fence JSON is non-blank and not "[]" becomes one polygon of its parsed
        // points, mapped as latitude then longitude with no icon. Skipped entries leave fewer
        // polygons than inputs, and an input with no usable fences still returns a bean with an
        // empty area list.
        val markedArea = mutableListOf<ShowMapMarkItemInfoBean>()
        mapInfoContent.forEach {
            if (!it.electronicFence.isNullOrBlank() && "[]" != it.electronicFence) {
                markedArea.add(
                    ShowMapMarkItemInfoBean(
                        GsonUtil.parseList(
                            it.electronicFence,
                            MapInfoElectronicFencePoint::class.java
                        ).map { info ->
                            ShowMapMarkInfoItemPointBean(
                                info.latitude,
                                info.longitude,
                                null
                            )
                        }
                    )
                )
            }
        }
        // Both overloads pass the same width 4 and stroke colour; they differ only in the fill
        // colour string.
        return ShowMapPolygonInfoBean(
            markedArea,
            4,
            Color.parseColor("#EA3149"),
            Color.parseColor("#ccFCEBEB"))
    }

    /**
     * 处理绘制多边形
     */
    fun handlePolygon(
        areaStr: String?
    ): ShowMapPolygonInfoBean? {
        // Null or blank input returns null, while "[]" returns a non-null bean holding no
        // polygons, so callers must handle both outcomes.
        if (areaStr.isNullOrBlank()) return null
        val markedArea = mutableListOf<ShowMapMarkItemInfoBean>()
        if ("[]" != areaStr) {
            markedArea.add(
                ShowMapMarkItemInfoBean(
                    GsonUtil.parseList(
                        areaStr,
                        MapInfoElectronicFencePoint::class.java
                    ).map { info ->
                        ShowMapMarkInfoItemPointBean(
                            info.latitude,
                            info.longitude,
                            null
                        )
                    })
            )
        }
        return ShowMapPolygonInfoBean(
            markedArea,
            4,
            Color.parseColor("#EA3149"),
            Color.parseColor("#33FCEBEB")
        )
    }

    fun getMapInfo(
        fenceJson: String?,
        isSnapshot: Boolean,
    ) {
//      获取地图信息
        if (isSnapshot) {
            // In snapshot mode, fenceJson is used instead of the network. Blank JSON publishes an
            // empty list without any request. A parse that yields entries is published and
            // returns. A parse that yields nothing falls through to the fetch below, which is also
            // the only path when isSnapshot is false.
            if (fenceJson.isNullOrBlank()) {
                handleMapInfo.value = ArrayList()
                return
            }

            val mapInfo = GsonUtil.parseList(fenceJson, MapInfoContent::class.java);
            if (!mapInfo.isNullOrEmpty()) {
                handleMapInfo.value = mapInfo
                return
            }
        }
        // The fetch sends only appId, so its fences do not depend on fenceJson.
        val params = ArrayMap<String, Any>()
        params["appId"] = AppSystem.getInstance().appId
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getNuanChengCarElectronicFence(), params).tag(this)
            .enqueue(object : GsonResponseHandler<MapInfoBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleMapInfo.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: MapInfoBean) {
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleMapInfo.value = response.content
                    } else {
                        handleMapInfo.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 获取电子围栏数据
     */
    fun getElectronicFence(
        page: Int,
        limit: Int,
        searchContent: String = "",
        filter: CoFilerScreenDto?
    ) {
        val params = ArrayMap<String, Any>()
        params["appId"] = AppSystem.getInstance().appId
        // The dates and the name are each sent only when non-blank, so an empty search returns
        // fences without a name constraint.
        if (filter != null) {
            if (!filter.startDate.isNullOrBlank()) {
                params["startTime"] = filter.startDate
            }
            if (!filter.endDate.isNullOrBlank()) {
                params["endTime"] = filter.endDate
            }
        }
        if (searchContent.isNotBlank()) {
            params["name"] = searchContent
        }
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.carElectronicFenceList(), params).tag(this)
            .enqueue(object : GsonResponseHandler<ElectronicFenceBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleElectronicFenceData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: ElectronicFenceBean) {
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleElectronicFenceData.value = response.content
                    } else {
                        handleElectronicFenceData.value = ArrayList()
                    }
                }
            })
    }

    /**
     * 获取电子围栏条件搜索数据
     */
    fun getElectronicFenceItemArea(
        page: Int,
        limit: Int,
        warningType: Int,
        name: String?,
        filter: CoFilerScreenDto?,
    ) {
        val params = ArrayMap<String, Any>()
        params["appId"] = AppSystem.getInstance().appId
        // type and name are sent on every call, name even when null, while the dates are added
        // only when non-blank.
        params["type"] = warningType
        params["name"] = name
        if (filter != null) {
            if (!filter.startDate.isNullOrBlank()) {
                params["startTime"] = filter.startDate
            }
            if (!filter.endDate.isNullOrBlank()) {
                params["endTime"] = filter.endDate
            }
        }
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getCarElectronicFenceRecordList(), params).tag(this)
            .enqueue(object : GsonResponseHandler<ElectronicFenceItemAreaBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    handleElectronicFenceItemAreaData.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: ElectronicFenceItemAreaBean) {
                    if (response.content != null && response.content!!.isNotEmpty()) {
                        handleElectronicFenceItemAreaData.value = response.content
                    } else {
                        handleElectronicFenceItemAreaData.value = ArrayList()
                    }
                }
            })
    }

    //违章文件导出
    fun fileExport(filter: CoFilerScreenDto?) {
        val params = ArrayMap<String, Any>()
        params["appId"] = AppSystem.getInstance().appId
        // The export uses the same optional date range as the fence lists.
        if (filter != null) {
            if (!filter.startDate.isNullOrBlank()) {
                params["startTime"] = filter.startDate
            }
            if (!filter.endDate.isNullOrBlank()) {
                params["endTime"] = filter.endDate
            }
        }
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.carElectronicFenceRecordExport(), params).tag(this)
            .enqueue(object : GsonResponseHandler<FileExportBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    // handleFileExport receives an empty string for both failure and empty
                    // content; any other value is the response content string.
                    handleFileExport.value = ""
                }

                override fun onSuccess(statusCode: Int, response: FileExportBean) {
                    if (!response.content.isNullOrEmpty()) {
                        handleFileExport.value = response.content
                    } else {
                        handleFileExport.value = ""
                    }
                }
            })
    }

    fun fileDownload(mContext: Context, url: String) {
        // The file name is the text after the last slash. With no slash, lastIndexOf returns -1
        // and the whole url is used. Example: "files/report.xlsx" gives "report.xlsx".
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val instance = Calendar.getInstance()
        // The folder lies under the app's external files directory and is split by year, month and
        // day. The +1 is needed because Calendar months start at 0. getExternalFilesDir returns
        // null when shared storage is unavailable, and the !! then throws.
        val filePathFolder = mContext.getExternalFilesDir("example_temp" + File.separator
                + instance[Calendar.YEAR] + File.separator + (instance[Calendar.MONTH] + 1) + File.separator + (instance[Calendar.DATE]))
        val filePath = filePathFolder!!.absolutePath + File.separator + fileName

        //网络状态，0 为移动网络
        if (NetworkUtils.getNetworkType(mContext) == NetworkUtils.TYPE_MOBILE) {
            object : SmartInquiryInfoDialog(mContext, "您当前处于移动网络，是否继续下载？") {
                override fun onSure() {
                    openDownloadFile(mContext, url, filePath)
                }
            }.show()
        } else {
            openDownloadFile(mContext, url, filePath)
        }


    }

    private fun openDownloadFile(mContext: Context, url: String, filePath: String) {
        // The dialog receives a title, the source url and the target path; on success, the full
        // saved path is shown as a toast.
        object : DownloadFileDialog(
            mContext,
            "电子围栏记录",
            url,
            filePath
        ) {
            override fun onDownloadSuccess() {
                Toast.makeText(mContext, filePath, Toast.LENGTH_SHORT).show()
            }
        }.show()
    }

    //餐车历史位置
    open fun getDiningCarTrack(sn: String?, startTime: String? = null) {
        val params = ArrayMap<String, Any>()
        // sn is put into the map as given, with no blank check.
        params["sn"] = sn
        if (!startTime.isNullOrBlank()) {
            params["startTime"] = startTime
            // startTime must be three dash-separated integers, year-month-day. Other shapes throw
            // during parsing before any request is sent. The end is the next day via
            // LocalDate.plusDays, which rolls over months and years. It is rebuilt without zero
            // padding, so a start ending "-03-09" yields an end ending "-3-10".
            val split = startTime.split("-")
            val endTime = LocalDate.of(split[0].toInt(), split[1].toInt(), split[2].toInt())
                .plusDays(1)
            params["endTime"] = endTime.year.toString() + "-" + endTime.monthValue + "-" + endTime.dayOfMonth
        }
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getHistoryPosition(), params).tag(this)
            .enqueue(object : GsonResponseHandler<List<DiningCarTrackBean>>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    diningCarTrackList.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: List<DiningCarTrackBean>?) {
                    // A non-empty list is handed over with postValue, which delivers on the main
                    // thread later. A null or empty response sets an empty list directly.
                    if (response?.isNotEmpty() == true) {
                        diningCarTrackList.postValue(response)
                    } else {
                        diningCarTrackList.value = arrayListOf()
                    }
                }
            })
    }

    fun getDiningCarTrackNative(searchContent: String?) {
        // Parses track JSON the caller already holds instead of calling the server. Blank text or
        // "[]" publishes an empty list.
        if (searchContent.isNullOrBlank() || "[]" == searchContent) {
            diningCarTrackList.value = ArrayList()
        } else {
            val parseList = GsonUtil.parseList(searchContent, DiningCarTrackBean::class.java)
            diningCarTrackList.value = parseList
        }
    }

    fun getDrivingTrajectoryList(
        fenceId: String?,
        nArchivesId: String?,
        gpsEuqId: String?,
        storeId: String?,
        subDate: String?
    ) {
        // The constructor takes fence, GPS device, archive, date and store, which is not the order
        // of this method's parameters. A null or empty fenceId is replaced by the constant shown,
        // so the request always carries a fence id.
        val req = DrivingTrajectoryListReq(
            fenceId.takeUnless { it.isNullOrEmpty() } ?: "00000000-0000-0000-0000-000000000000",
            gpsEuqId,
            nArchivesId,
            subDate,
            storeId
        )
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getDrivingTrajectoryList(), req).tag(this)
            .enqueue(object : GsonResponseHandler<DrivingTrajectoryListRes>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    drivingTrajectory.postValue(null)
                }

                // Null is posted for a failed request, an unsuccessful flag or missing content, so
                // observers of drivingTrajectory must read null as "no trajectory".
                override fun onSuccess(statusCode: Int, response: DrivingTrajectoryListRes) {
                    if (response.isSuccess) {
                        if (response.content != null) {
                            drivingTrajectory.postValue(response.content)
                            return
                        }
                    }
                    drivingTrajectory.postValue(null)
                }
            })
    }

    /**
     * currentYear and currentMonth are sent unchanged, so the caller decides the month numbering
     * the endpoint receives.
     */
    fun getDrivingHistoryTrajectory(nArchivesId: String?, gpsEuqId: String?, currentYear: Int, currentMonth: Int) {
        val params = ArrayMap<String, Any>()
        params["nArchivesId"] = nArchivesId
        params["gpsEuqId"] = gpsEuqId
        params["currentYear"] = currentYear
        params["currentMonth"] = currentMonth
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getHistoricalTrajectory(), params).tag(this)
            .enqueue(object : GsonResponseHandler<DrivingHistoryTrajectoryBean>() {
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    drivingHistoryTrajectory.value = ArrayList()
                }

                override fun onSuccess(statusCode: Int, response: DrivingHistoryTrajectoryBean) {
                    // Content is published only when the success flag is set and the list is
                    // non-empty; every other outcome publishes an empty list.
                    if (response.isSuccess) {
                        if (response.content != null && response.content!!.isNotEmpty()) {
                            drivingHistoryTrajectory.value = response.content
                            return
                        }
                    }
                    drivingHistoryTrajectory.value = ArrayList()
                }
            })
    }

}
