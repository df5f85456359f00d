/*
 * Fetches vehicle activity records, departure messages and entry/exit warnings from the server and
 * publishes each result into its own LiveData for the UI to observe. Each fetch method gathers
 * identity values (role, app, organization, user) from global singletons and builds a request
 * body. It then posts the body as JSON and, in the callback, publishes either the returned list or
 * an empty list. The three requests share no state beyond their separate LiveData fields, so they
 * can be called in any order.
 */
package com.jh.live.groupdining.models

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import com.jh.basic.SmartBaseViewModel
import com.jh.common.login.ILoginService
import com.jh.jhtool.utils.AppCommonParamUtils
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.bean.CarDynamicMsgListReq
import com.jh.live.groupdining.bean.CarDynamicMsgListRes
import com.jh.live.groupdining.bean.CarDynamicReq
import com.jh.live.groupdining.bean.CarDynamicRes
import com.jh.live.groupdining.bean.DrivingTrajectory
import com.jh.live.groupdining.bean.DynamicContent
import com.jh.live.groupdining.bean.GetEntryExitWarningLisRes
import com.jh.live.groupdining.bean.MsgContent
import com.jh.live.groupdining.bean.SpannedContent
import com.jh.live.utils.HttpUtils
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.utils.Utils
import com.jh.system.application.AppSystem

/**
 * describle:车辆动态viewmodel
 **/
class CarDynamicModel(application: Application) : SmartBaseViewModel(application) {
    /**
     * Receives each page from getCarDynamic. On a failed call, an unsuccessful response or an
     * empty page it gets an empty list, so observers see "no data" the same way in all three
     * cases.
     */
    val carDynamicList: MutableLiveData<List<DynamicContent>> by lazy { MutableLiveData<List<DynamicContent>>() }
     val carDynamicMsgList: MutableLiveData<List<MsgContent>> by lazy { MutableLiveData<List<MsgContent>>() }
    val handleSpannedWarnData: MutableLiveData<List<SpannedContent>> by lazy { MutableLiveData<List<SpannedContent>>() }

    //    车辆动态接口
    fun getCarDynamic(pageIndex: Int, filter: CoFilerScreenDto, searchName: String?) {
        // Identity values are read on every call, so a change of logged-in user or organization
        // applies to the next request.
        val roleType = Utils.getUserRole()
        val appId = AppSystem.getInstance().appId
        val orgId = AppCommonParamUtils.getOrgId()
        val userId = ILoginService.getIntance().loginUserId
        val cityCode = filter.cityCode
        val provinceCode = filter.provinceCode
        val districtCode = filter.districtCode
        var locationId = filter.locationId
        // A null or empty locationId is replaced by the fixed all-zero GUID string, so the request
        // never sends a blank location.
        locationId = if (locationId != null && locationId.isNotEmpty()) {
            locationId
        } else {
            "00000000-0000-0000-0000-000000000000"
        }
        val page = pageIndex
        // Page size is fixed at 20; callers move through results only by changing pageIndex.
        val pageSize = 20
        // Arguments are positional, so their order must match the CarDynamicReq constructor
        // parameters exactly.
        val parms = CarDynamicReq(
            cityCode,
            districtCode,
            locationId,
            searchName,
            page,
            pageSize,
            provinceCode,
            roleType,
            appId,
            orgId,
            userId
        )

        // The request is tagged with this ViewModel instance and runs asynchronously; results
        // arrive only through the LiveData.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getVehicleActionRecordList(), parms)
            .tag(this)
            .enqueue(object : GsonResponseHandler<CarDynamicRes>() {
                override fun onSuccess(statusCode: Int, response: CarDynamicRes) {
                    // postValue can be called from any thread and hands the value to the main
                    // thread for observers.
                    if (response.isSuccess && response.content.isNotEmpty()) {
                        carDynamicList.postValue(response.content)
                    } else {
                        carDynamicList.postValue(ArrayList())
                    }

                }

                // The status code and error message are dropped; the failure becomes an empty
                // list.
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    carDynamicList.postValue(ArrayList())
                }
            })
    }

    /**
     * The keyboard is hidden using the window token of the given view, with no extra flags.
     */
    fun hideKeyBoard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    //    出发信息
    fun getCarDynamicMsg(pageIndex: Int, searchName: String?, subDate: String = "") {
        val roleType = Utils.getUserRole()
        val appId = AppSystem.getInstance().appId
        val orgId = AppCommonParamUtils.getOrgId()
        val userId = ILoginService.getIntance().loginUserId
        val page = pageIndex
        val pageSize = 20
        // After the first three positional values, named arguments map the identity values onto
        // the request's shop and role fields.
        val parms = CarDynamicMsgListReq(
            searchName,
            page,
            pageSize,
            roleName = roleType,
            shopOrgId = orgId,
            shopAppId = appId,
            userId = userId,
            subDate = subDate
        )

        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.getDepartureInformationList(), parms).tag(this)
            .enqueue(object : GsonResponseHandler<CarDynamicMsgListRes>() {
                override fun onSuccess(statusCode: Int, response: CarDynamicMsgListRes) {
                    if (response.isSuccess && response.content.isNotEmpty()) {
                        carDynamicMsgList.postValue(response.content)
                    } else {
                        carDynamicMsgList.postValue(ArrayList())
                    }

                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    carDynamicMsgList.postValue(ArrayList())
                }
            })
    }

    fun getCrossRegionalWarningList(
        fenceId: String?,
        nArchivesId: String?,
        gpsEuqId: String?,
    ) {
        // The body is a string map serialized as a JSON object, and values may be null.
        val parms = ArrayMap<String, String?>()
        parms["nArchivesId"] = nArchivesId
        parms["gpsEuqId"] = gpsEuqId
        parms["subDate"] = ""
        // fenceId gets the same all-zero GUID substitution as locationId in getCarDynamic.
        parms["fenceId"] = if (fenceId.isNullOrEmpty()) {
            "00000000-0000-0000-0000-000000000000"
        } else {
            fenceId
        }
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getEntryExitWarningList(), parms)
            .tag(this)
            .enqueue(object : GsonResponseHandler<GetEntryExitWarningLisRes>() {
                override fun onSuccess(
                    statusCode: Int,
                    response: GetEntryExitWarningLisRes,
                ) {

                    // content is checked for null before isNotEmpty, so a response without a list
                    // still yields an empty list.
                    if (response.content != null && response.content.isNotEmpty()) {
                        // Unlike the other two methods, this one assigns value directly, which
                        // LiveData requires to happen on the main thread.
                        handleSpannedWarnData.value = response.content
                    } else {
                        handleSpannedWarnData.value = ArrayList()
                    }
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    handleSpannedWarnData.value = ArrayList()

                }
            })
    }

    /**
     * Lazily created holder for a single trajectory object rather than a list.
     */
    val drivingTrajectory: MutableLiveData<DrivingTrajectory> by lazy { MutableLiveData<DrivingTrajectory>() }

}
