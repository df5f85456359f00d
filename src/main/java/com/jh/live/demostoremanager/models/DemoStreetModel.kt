/*
 * ViewModel that loads demo streets, the stores attached to a street, and a location-based store
 * list through JSON POST calls, and hands the results to observers through MutableLiveData fields.
 * Add and remove calls for a street's stores show a loading dialog through mShowDialog and post a
 * NotifyEvent once the server reports success. openLocation resolves the device location once,
 * lets getAreaCode turn it into the cached areaCode, lat and lng, and then runs selectStoreList;
 * later calls reuse the cached areaCode and skip the location step. getMapAreaDrawStore follows
 * the same one-shot location pattern before opening LiveDemonListActivity, and getFormId builds a
 * web form URL from a form id the server returns.
 */
package com.jh.live.demostoremanager.models

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.ArrayMap

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.jh.amaplocationcomponent.location.LocationUtils
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.basic.SmartBaseViewModel
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.jhtool.utils.AppCommonParamUtils
import com.jh.live.demostoremanager.bean.Data
import com.jh.live.demostoremanager.bean.DemoFunBean
import com.jh.live.demostoremanager.bean.DemoResponseBean
import com.jh.live.demostoremanager.bean.DemoStreetListBean
import com.jh.live.demostoremanager.bean.DemoStreetStoreBean
import com.jh.live.demostoremanager.bean.StreetStoreData
import com.jh.live.demostoremanager.event.NotifyEvent
import com.jh.live.demon.activity.LiveDemonListActivity
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.tasks.dtos.requests.ReqLiveStoreListDto
import com.jh.live.tasks.dtos.requests.ReqLiveStoreListSubDto
import com.jh.live.tasks.dtos.requests.ReqLiveStoreListSubFilterDto
import com.jh.live.tasks.dtos.results.ResLiveStoreItemDto
import com.jh.live.tasks.dtos.results.ResLiveStoreListDto
import com.jh.live.utils.HttpUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.dto.ChangeMapCommonData
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface
import com.jh.location.LocationService
import com.jh.locationcomponentinterface.dto.LocationInfo
import com.jh.locationcomponentinterface.listener.JHLocationListener
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.utils.GoToWebviewUtil
import com.jh.qgp.utils.Utils
import com.jh.system.application.AppSystem

/**
 * Every request is tagged with this ViewModel instance, and every callback writes LiveData through
 * value, which LiveData only accepts on the main thread.
 */
class DemoStreetModel(application: Application) : SmartBaseViewModel(application) {

    /**
     * Receives an empty list, never null, when the response Data is null or empty or the request
     * fails, so observers handle no data and failure the same way.
     */
    val handleDemoStreetListData: MutableLiveData<List<Data>> by lazy { MutableLiveData<List<Data>>() }
    val handleDemoStreetStoreListData: MutableLiveData<List<StreetStoreData>> by lazy { MutableLiveData<List<StreetStoreData>>() }
    /**
     * On success this holds info.storeList as returned; only a failed call or IsSuccess false
     * forces an empty list.
     */
    val handleStoreListData: MutableLiveData<List<ResLiveStoreItemDto>> by lazy { MutableLiveData<List<ResLiveStoreItemDto>>() }
    val handleDemoFunData: MutableLiveData<List<DemoFunBean>> by lazy { MutableLiveData<List<DemoFunBean>>() }

    /**
     * Empty until getAreaCode runs; openLocation treats any non-blank value as already resolved
     * and skips location lookup. Values have the form "2-<code>" or "3-<adCode>".
     */
    var areaCode = ""
    /**
     * Set only when getAreaCode gets a real location fix; a later null-location call keeps the
     * earlier values.
     */
    var lat = ""
    var lng = ""

    /**
     * Pages demo streets matching name. User type "G" adds roleType 2, "B" adds roleType 1 plus
     * its storeId, and any other type sends neither key.
     */
    fun getDemoStreetList(name: String, pageIndex: Int, pageSize: Int) {
        val paramMap = ArrayMap<String, Any>()
        paramMap["appId"] = AppSystem.getInstance().appId
        paramMap["userId"] = ILoginService.getIntance().loginUserId
        paramMap["roleName"] = Utils.getUserRole()
        paramMap["name"] = name
        paramMap["pageIndex"] = pageIndex
        paramMap["pageSize"] = pageSize
        if (Utils.getUserType() == "G") {
            paramMap["roleType"] = 2
        } else if (Utils.getUserType() == "B") {
            paramMap["roleType"] = 1
            paramMap["storeId"] = Utils.getStoreId()
        }
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getDemoStreetList(), paramMap)
            .tag(this)
            .enqueue(object : GsonResponseHandler<DemoStreetListBean>() {
                override fun onSuccess(statusCode: Int, info: DemoStreetListBean) {
                    // isNullOrEmpty covers both a missing Data array and an empty one.
                    if (info.Data.isNullOrEmpty()) {
                        handleDemoStreetListData.value = ArrayList()
                    } else {
                        handleDemoStreetListData.value = info.Data
                    }
                }

                override fun onFailure(statusCode: Int, error: String?) {
                    handleDemoStreetListData.value = ArrayList()
                }
            })
    }

    /**
     * Uses PascalCase keys, unlike getDemoStreetList; a null id is put into the map as is.
     */
    fun getDemoStreetStoreList(id: String?, pageIndex: Int, pageSize: Int) {
        val paramMap = ArrayMap<String, Any>()
        paramMap["Id"] = id
        paramMap["PageIndex"] = pageIndex
        paramMap["PageSize"] = pageSize
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getDemoStreetStoreList(), paramMap)
            .tag(this)
            .enqueue(object : GsonResponseHandler<DemoStreetStoreBean>() {
                override fun onSuccess(statusCode: Int, info: DemoStreetStoreBean) {
                    if (info.Data.isNullOrEmpty()) {
                        handleDemoStreetStoreListData.value = ArrayList()
                    } else {
                        handleDemoStreetStoreListData.value = info.Data
                    }
                }

                override fun onFailure(statusCode: Int, error: String?) {
                    handleDemoStreetStoreListData.value = ArrayList()
                }
            })
    }

    /**
     * Attaches the stores in mList to the street id; the dialog stays visible until either
     * callback hides it.
     */
    fun subDemoStreetStore(mActivity: Activity, id: String?,mList :ArrayList<String>) {
        val paramMap = ArrayMap<String, Any>()
        paramMap["Id"] = id
        paramMap["Ids"] = mList
        mShowDialog.value= true
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.subDemoStreetStore(), paramMap)
            .tag(this)
            .enqueue(object : GsonResponseHandler<DemoResponseBean>() {
                // The dialog is hidden and the server's Message is shown whatever IsSuccess says;
                // only a successful save closes mActivity and posts NotifyEvent(1).
                override fun onSuccess(statusCode: Int, info: DemoResponseBean) {
                    info.apply {
                        mShowDialog.value= false
                        showToast(mActivity,Message)
                        if (IsSuccess){
                            mActivity.finish()
                            EventControler.getDefault().post(NotifyEvent(1))
                        }
                    }
                }

                // A transport failure shows a fixed save-failed message and leaves the screen
                // open.
                override fun onFailure(statusCode: Int, error: String?) {
                    mShowDialog.value= false
                    showToast(mActivity,"保存失败")
                }
            })
    }

    /**
     * Removes the stores in mList from the street id. Unlike the add call it keeps the activity
     * open, and it posts NotifyEvent(2) so listeners can tell a delete from an add.
     */
    fun delDemoStreetStore(mActivity: Activity, id: String?,mList :ArrayList<String>) {
        val paramMap = ArrayMap<String, Any>()
        paramMap["Id"] = id
        paramMap["Ids"] = mList
        mShowDialog.value= true
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.delDemoStreetStore(), paramMap)
            .tag(this)
            .enqueue(object : GsonResponseHandler<DemoResponseBean>() {
                override fun onSuccess(statusCode: Int, info: DemoResponseBean) {
                    info.apply {
                        mShowDialog.value= false
                        showToast(mActivity,Message)
                        if (IsSuccess){
                            EventControler.getDefault().post(NotifyEvent(2))
                        }
                    }
                }

                override fun onFailure(statusCode: Int, error: String?) {
                    mShowDialog.value= false
                    showToast(mActivity,"删除失败")
                }
            })
    }

    /**
     * Builds the nested request: ReqLiveStoreListDto wraps a sub DTO carrying paging, areaCode,
     * optional coordinates, a filter and the user. It is only reached through getAreaCode or
     * openLocation, so areaCode is already set.
     */
    private fun selectStoreList(pageIndex: Int, pageSize: Int, filterDto: CoFilerScreenDto?) {
        val dto = ReqLiveStoreListDto()
        val subDto = ReqLiveStoreListSubDto()
        subDto.appId = AppSystem.getInstance().appId
        subDto.pageSize = pageSize
        subDto.pageIndex = pageIndex
        subDto.isSearchRiskLevelCount = false
        subDto.areaCode = areaCode
        // Coordinates are sent only when both are known, which happens only after getAreaCode
        // received a location.
        if (lat.isNotBlank() && lng.isNotBlank()) {
            subDto.lng = lng
            subDto.lat = lat
        }

        if (filterDto != null) {
            val filter = ReqLiveStoreListSubFilterDto()
            filter.risklevel = ""
            val areaSb = StringBuilder()
            // The area filter is the district code, then the location id and community id each
            // joined with "|". Without a district the other two are dropped; for example district
            // "A1", no location and community "C9" gives "A1|C9".
            if (!filterDto.districtCode.isNullOrBlank()) {
                areaSb.append(filterDto.districtCode)
                if (!filterDto.locationId.isNullOrBlank()) {
                    areaSb.append("|")
                    areaSb.append(filterDto.locationId)
                }
                if (!filterDto.communityId.isNullOrBlank()) {
                    areaSb.append("|")
                    areaSb.append(filterDto.communityId)
                }
            }
            // filter.areaCode is left unset when no district was chosen.
            if (areaSb.toString().isNotBlank()) {
                filter.areaCode = areaSb.toString()
            }
            // Only storeSecTypeId reaches the request, as a one-element operateType list.
            if (!filterDto.storeSecTypeId.isNullOrBlank()) {
                val occupationStatFilter = ArrayList<String>()
                occupationStatFilter.add(filterDto.storeSecTypeId)
                filter.operateType = occupationStatFilter
            } else if (!filterDto.storeTypeId.isNullOrBlank()) {
            }
            subDto.filter = filter
        } else {
            // With no filter chosen, a filter object with an empty risklevel is still sent.
            val filter = ReqLiveStoreListSubFilterDto()
            filter.risklevel = ""
            subDto.filter = filter
        }

        subDto.userId = ILoginService.getIntance().loginUserId

        dto.storeListSearchDTO = subDto

        // The identity comes from the component lookup; when that component is present and reports
        // userIdentity "3", the request also carries its roles, a fixed businessId and the org id.
        val autoIdentity = ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface?
        if (null != autoIdentity && "3" == autoIdentity.userIdentity) {
            subDto.roleName = autoIdentity.currentRoles
            subDto.businessId = "1081"
            subDto.orgId = AppCommonParamUtils.getOrgId()
        }

        NetWorkPostHelper.getInstance()
                .postJsonObject(HttpUtils.selectStoreList(), dto)
                .tag(this)
                .enqueue(object : GsonResponseHandler<ResLiveStoreListDto>() {
                    override fun onSuccess(statusCode: Int, info: ResLiveStoreListDto) {
                        // A response with isIsSuccess false is published as an empty list, the
                        // same as a failed call.
                        if (info.isIsSuccess) {
                            handleStoreListData.value = info.storeList
                        } else {
                            handleStoreListData.value = ArrayList()
                        }
                    }

                    override fun onFailure(statusCode: Int, error: String?) {
                        handleStoreListData.value = ArrayList()
                    }
                })
    }

    /**
     * Loads map data for the demo street annotation and then opens LiveDemonListActivity on
     * success and failure alike, so the caller always reaches the map screen.
     */
    fun getMapAreaDrawStoreData(mContext: Context, demoId: String,lat :String,lng :String) {
        val paramMap = ArrayMap<String, Any>()
        paramMap["AnnotationId"] = demoId
        paramMap["OrgId"] = AppCommonParamUtils.getOrgId()
        paramMap["UserId"] = ILoginService.getIntance().loginUserId
        paramMap["AppId"] = AppSystem.getInstance().appId
        paramMap["ClientType"] = "android"
        // Uses "or", so coordinates are sent if either value is non-blank; the callers in this
        // class pass both or neither.
        if (lat.isBlank().not() || lng.isBlank().not()) {
            paramMap["LocationLon"] = lng
            paramMap["LocationLat"] = lat
        }
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getMapAreaDrawStore(), paramMap)
            .tag(this)
            .enqueue(object : GsonResponseHandler<ChangeMapCommonData>() {
                override fun onSuccess(statusCode: Int, info: ChangeMapCommonData) {
                    // Both the success and the failure paths set the same fixed detail title and
                    // setZhongheti(false) before launching.
                    info.detailTitle = "示范街介绍"
                    info.setZhongheti(false)
                    // drawPoints holds "lng,lat"; without it the map opens at the default position
                    if (info.content.demoAreaInfo.drawPoints.isNullOrBlank() || !info.content.demoAreaInfo.drawPoints.contains(",")) {
                        LiveDemonListActivity.toStartActivity(mContext, "0.0", "0.0", info, demoId, true)
                    } else {
                        // Index 1 goes in as the first coordinate argument and index 0 as the
                        // second; for drawPoints "116.40,39.90" the screen gets "39.90" then
                        // "116.40".
                        val lanlon = info.content.demoAreaInfo.drawPoints.split(",")
                        LiveDemonListActivity.toStartActivity(
                            mContext,
                            lanlon[1],
                            lanlon[0],
                            info,
                            demoId,
                            true
                        )
                    }
                }

                override fun onFailure(statusCode: Int, error: String?) {
                    // On failure the screen opens with an empty ChangeMapCommonData at "0.0",
                    // "0.0".
                    val dictionaryInfo = ChangeMapCommonData()
                    dictionaryInfo.detailTitle = "示范街介绍"
                    dictionaryInfo.setZhongheti(false)
                    LiveDemonListActivity.toStartActivity(
                        mContext,
                        "0.0",
                        "0.0",
                        dictionaryInfo,
                        demoId,
                        true
                    )
                }
            })
    }

    /**
     * When neither coarse nor fine location permission is granted, the location step is skipped
     * and the request goes out without coordinates; otherwise a listener waits for one location
     * result.
     */
    fun getMapAreaDrawStore(mContext: Context, demoId: String) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            getMapAreaDrawStoreData(mContext, demoId,"","")
        } else {
            LocationUtils.getInstance().setLocation(false)
            //开启执行定位
            LocationService.getInstance().registerListener(
                mContext,
                0,
                object : JHLocationListener {
                    override fun onLocationChanged(
                        locationInfo: LocationInfo,
                        uploadImmediately: Boolean
                    ) {
                        // Latitude goes before longitude to match the parameter order of
                        // getMapAreaDrawStoreData.
                        getMapAreaDrawStoreData(
                            mContext,
                            demoId,
                            locationInfo.latitude.toString(),
                            locationInfo.longitude.toString()
                        )
                        // The listener unregisters itself after its first callback, so one call
                        // opens the map screen only once; the error and missing-component
                        // callbacks do the same after sending no coordinates.
                        LocationService.getInstance().unregisterListener(this)
                    }

                    override fun onError(errCode: String, errContent: String) {
                        getMapAreaDrawStoreData(
                            mContext,
                            demoId,
                            "",
                            ""
                        )
                        LocationService.getInstance().unregisterListener(this)
                    }

                    override fun onComponentNotExisted() {
                        getMapAreaDrawStoreData(
                            mContext,
                            demoId,
                            "",
                            ""
                        )
                        LocationService.getInstance().unregisterListener(this)
                    }
                }
            )
        }
    }


    /**
     * Resolves areaCode and then always calls selectStoreList. A null location uses "2-110100".
     * Otherwise the change-area component maps adCode to a parent area: adCode "X" with parent
     * code "P" gives "2-P", and no component or no parent gives "3-X".
     */
    fun getAreaCode(pageIndex: Int, pageSize: Int, locationInfo: LocationInfo?, filterDto: CoFilerScreenDto?) {
        if (locationInfo == null) {
            // This branch leaves lat and lng as they were, so coordinates from an earlier fix are
            // still sent.
            areaCode = "2-110100"
        } else {
            lat = locationInfo.latitude.toString()
            lng = locationInfo.longitude.toString()
            val changeInterface =
                ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null) as IStartChangeAreaInterface?
            areaCode =
                if (changeInterface != null) {
                    val area = changeInterface.getParentArea(locationInfo.adCode)
                    if (area != null) "2-${area.code}" else "3-${locationInfo.adCode}"
                } else {
                    "3-${locationInfo.adCode}"
                }
        }
        selectStoreList(pageIndex, pageSize, filterDto)
    }

    /**
     * Entry point for the store list. After the first successful resolution, paging and filter
     * changes call selectStoreList directly with the cached areaCode and never ask for location
     * again.
     */
    fun openLocation(mContext: Context, pageIndex: Int, pageSize: Int, filterDto: CoFilerScreenDto?) {
        if (areaCode.isNotBlank()) {
            selectStoreList(pageIndex, pageSize, filterDto)
        } else {
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Without any location permission the default area from getAreaCode is used.
                getAreaCode(pageIndex, pageSize, null, filterDto)
            } else {
                LocationUtils.getInstance().setLocation(false)
                //开启执行定位
                LocationService.getInstance().registerListener(
                    mContext,
                    0,
                    object : JHLocationListener {
                        override fun onLocationChanged(
                            locationInfo: LocationInfo,
                            uploadImmediately: Boolean
                        ) {
                            // getAreaCode runs before the listener unregisters, so the store
                            // request starts from the first location result.
                            getAreaCode(
                                pageIndex, pageSize, locationInfo, filterDto
                            )
                            LocationService.getInstance().unregisterListener(this)
                        }

                        override fun onError(errCode: String, errContent: String) {
                            // A location error or a missing location component falls back to the
                            // same default area as a denied permission.
                            getAreaCode(
                                pageIndex, pageSize, null, filterDto
                            )
                            LocationService.getInstance().unregisterListener(this)
                        }

                        override fun onComponentNotExisted() {
                            getAreaCode(
                                pageIndex, pageSize, null, filterDto
                            )
                            LocationService.getInstance().unregisterListener(this)
                        }
                    }
                )
            }
        }
    }

    /**
     * Builds a fixed list of three function entries with ids 1 to 3 and publishes it
     * synchronously, with no network call.
     */
    fun getDemoFunList() {
        val mList = ArrayList<DemoFunBean>()
        mList.add(DemoFunBean("健康证管理", 1))
        mList.add(DemoFunBean("营业执照管理", 2))
        mList.add(DemoFunBean("许可证管理", 3))
        handleDemoFunData.value = mList
    }
    /**
     * Requests the form id for Type "30" and opens it in a web view with demoId passed in as a
     * form parameter.
     */
    fun getFormId(mContext: Context,demoId: String) {
        val paramMap = ArrayMap<String, Any>()
        paramMap["Type"] = "30"
        mShowDialog.value= true
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getFormId(), paramMap)
            .tag(this)
            .enqueue(object : GsonResponseHandler<DemoResponseBean>() {
                override fun onSuccess(statusCode: Int, info: DemoResponseBean) {
                    mShowDialog.value= false
                    // Both IsSuccess and a non-blank Data are required; otherwise the server
                    // Message is shown as a toast.
                    if (info.IsSuccess && !info.Data.isNullOrBlank()) {
                    var formUrl: String = HttpUtils.getFiveBalckBoxBaseAddress()
                    if (formUrl.endsWith("/")) {
                        formUrl = formUrl.subSequence(0, formUrl.length - 1).toString()
                    }
                    formUrl += ":443/jc6/OAPlus/view/JForm/form.html?hidjhnavigation=1&title=监督检查&jhWebView=1&isX5=1&hideShare=1&formId=" + info.Data +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&formParams=[shifanjiemendid:" + demoId + "]&searchTag=1"
                    GoToWebviewUtil.goToWebview(mContext, formUrl, "")
                    }else{
                        showToast(mContext,info.Message)
                    }
                }

                override fun onFailure(statusCode: Int, error: String?) {
                    // The dialog is hidden on failure as well, so it never stays on screen after
                    // the request ends.
                    mShowDialog.value= false
                    showToast(mContext,"")
                }
            })
    }
}
