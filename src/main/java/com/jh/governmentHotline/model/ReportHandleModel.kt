/*
 * Sends POST requests for a hotline report workflow and publishes each reply into a LiveData field
 * that the UI observes. The workflow covers tags, report lists, report details, accepting,
 * disposing and assigning reports, staff, problem types and rewards. Each request method builds a
 * request object from its arguments, the current user id and values read from shared preferences,
 * then passes it to HttpRequestUtils.postHttpData with a callback. Some callbacks use postValue,
 * which works from any thread, while others assign value directly, which LiveData permits only on
 * the main thread. Several methods write to the same field, so observers see whichever reply
 * arrives last. Many failure callbacks are empty, so a failed request sends observers no update at
 * all.
 */
package com.jh.governmentHotline.model

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.amap.api.maps.model.LatLng
import com.jh.common.app.application.AppSystem
import com.jh.common.application.PublicApplication
import com.jh.common.bean.ContextDTO
import com.jh.common.login.SharedPreferencesUtil
import com.jh.current.lifecycle.BaseViewModel
import com.jh.governmentHotline.HttpUtils
import com.jh.governmentHotline.data.AcceptReportReq
import com.jh.governmentHotline.data.AcceptReportResult
import com.jh.governmentHotline.data.AssignReportResult
import com.jh.governmentHotline.data.AssignReq
import com.jh.governmentHotline.data.CommonRes
import com.jh.governmentHotline.data.CommonResult
import com.jh.governmentHotline.data.DisposeReportReq
import com.jh.governmentHotline.data.HandlingStateResult
import com.jh.governmentHotline.data.MReportProblemReq
import com.jh.governmentHotline.data.ProblemStaffReq
import com.jh.governmentHotline.data.ProblemTypesReq
import com.jh.governmentHotline.data.ProblemTypesRes
import com.jh.governmentHotline.data.ReportBean
import com.jh.governmentHotline.data.ReportDetail
import com.jh.governmentHotline.data.ReportDetailReq
import com.jh.governmentHotline.data.ReportDetailRes
import com.jh.governmentHotline.data.ReportProblemReq
import com.jh.governmentHotline.data.ReportProblemRes
import com.jh.governmentHotline.data.ReportRes
import com.jh.governmentHotline.data.ReportTags
import com.jh.governmentHotline.data.Reward
import com.jh.governmentHotline.data.RewardBean
import com.jh.governmentHotline.data.RewardRes
import com.jh.governmentHotline.data.Staff
import com.jh.governmentHotline.data.StaffRes
import com.jh.governmentHotline.data.TagMReq
import com.jh.governmentHotline.data.TagReq
import com.jh.governmentHotline.data.TagRes
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils

class ReportHandleModel(application: Application) :
    BaseViewModel( application) {

    /**
     * Each field is created on first access through lazy. Both getTags and getMTags write to this
     * field, so observers cannot tell which endpoint produced the current list.
     */
    val reportTags by lazy {
        MutableLiveData<List<ReportTags>>()
    }

    val rewardBean by lazy {
        MutableLiveData<RewardBean>()
    }

    /**
     * Both report-list queries write here, and each reply replaces the previous list rather than
     * appending a new page to it.
     */
    val reportBeans  by lazy {
        MutableLiveData<List<ReportBean>>()
    }

    /**
     * Null means either the reply had no content or the request failed.
     */
    val reportDetail by lazy {
        MutableLiveData<ReportDetail?>()
    }

    /**
     * Null is posted on failure and whenever the reply or its content is null.
     */
    val reportProblemType  by lazy {
        MutableLiveData<List<String>?>()
    }

    val reportStaff  by lazy {
        MutableLiveData<List<Staff>>()
    }

    /**
     * Only the failure path of acceptReportProblem writes here, and it always writes false.
     */
    val isSuccess by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Only the failure path of disposeReportProblem writes here, carrying the error message.
     */
    val isCommonSuccess by lazy {
        MutableLiveData<CommonResult>()
    }

    val acceptReportResult by lazy {
        MutableLiveData<AcceptReportResult>()
    }

    val assignReportResult by lazy {
        MutableLiveData<AssignReportResult>()
    }

    /**
     * Nothing in this class assigns locationInfo or selectStaff, so their values come from whoever
     * holds this model.
     */
    val locationInfo by lazy {
        MutableLiveData<LatLng>()
    }

    val selectStaff by lazy {
        MutableLiveData<Staff>()
    }

    /**
     * Receives the non-empty reward list returned when a report is disposed.
     */
    val reportBean by lazy {
        MutableLiveData<List<Reward>>()
    }

    /**
     * Receives the outcome when a dispose reply has no reward content.
     */
    val hasReportReward by lazy {
        MutableLiveData<HandlingStateResult>()
    }

    /**
     * Returns PageStoreId only when the stored user_identity is "2". A null, empty, "3" or any
     * other identity yields an empty string. For example, an identity of "3" returns "".
     */
    fun getStoreId(): String {
        val instance = SharedPreferencesUtil.getInstance()
        val sharedData = instance.getSharedData("smart_home", "user_identity")
        var pageStoreId = ""
        if (sharedData?.isEmpty() == false && sharedData != "3") {
            if (sharedData == "2") {
                pageStoreId = JHSharedPreferencesUtils.init(getApplication<Application>().baseContext)
                    .getString("PageStoreId")
            }
        }
        return pageStoreId
    }

    /**
     * A null reply or null content is ignored, and failures are ignored too, so rewardBean keeps
     * its previous value.
     */
    fun getUserReward() {
        val userId = ContextDTO.getCurrentUserId()
        HttpRequestUtils.postHttpData(
            TagMReq(userId), HttpUtils.getUserReward(), object : ICallBack<RewardRes> {
                override fun success(obj: RewardRes?) {
                    if (obj == null || obj.content == null) {
                        return
                    }
                    rewardBean.postValue(obj.content!!)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, RewardRes::class.java
        )
    }

    /**
     * TagReq takes longitude before latitude, so lon and lan are swapped relative to this method's
     * parameter order. The org id comes from the preferences of the given context.
     */
    fun getTags(context: Context, serviceType: String, appid: String, lan: Double?, lon: Double?) {
        val orgId =
            JHSharedPreferencesUtils.init(context).getString("PageOrgId")
        val userId = ContextDTO.getCurrentUserId()
        val userStoreId = getStoreId()
        HttpRequestUtils.postHttpData(
            TagReq(lon, lan, serviceType, orgId, appid, userId, userStoreId),
            HttpUtils.getTagNumForServer(), object : ICallBack<TagRes> {
                override fun success(obj: TagRes?) {
                    // An empty tag list is dropped rather than posted, so a stale list stays
                    // visible.
                    if (obj == null || obj.content.isNullOrEmpty()) {
                        return
                    }
                    reportTags.postValue(obj.content!!)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, TagRes::class.java
        )
    }

    /**
     * Uses a different endpoint from getTags and sends only the user id, but publishes into the
     * same reportTags field.
     */
    fun getMTags() {
        val userId = ContextDTO.getCurrentUserId()
        HttpRequestUtils.postHttpData(
            TagMReq(userId),
            HttpUtils.getProcessTagNumForServer(), object : ICallBack<TagRes> {
                override fun success(obj: TagRes?) {
                    if (obj == null || obj.content.isNullOrEmpty()) {
                        return
                    }
                    reportTags.postValue(obj.content!!)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, TagRes::class.java
        )
    }


    /**
     * The page size is fixed at 20, and pageNo is passed through unchanged.
     */
    fun getReportProblemForServer(
        context: Context, state: Int, pageNo: Int,
        serviceType: String, sortRule: String, appId: String, lon: Double, lat: Double
    ) {
        val orgId =
            JHSharedPreferencesUtils.init(context).getString("PageOrgId")
        val userId = ContextDTO.getCurrentUserId()
        val userStoreId = getStoreId()
        HttpRequestUtils.postHttpData(
            ReportProblemReq(
                state,
                pageNo,
                20,
                lon,
                lat,
                serviceType,
                sortRule,
                orgId,
                appId,
                userId,
                userStoreId
            ), HttpUtils.getReportProblemForServer(), object : ICallBack<ReportProblemRes> {
                override fun success(obj: ReportProblemRes?) {
                    obj?.let {
                        // Content is posted even when it is null, as long as the reply itself is
                        // non-null.
                        reportBeans.postValue(it.content)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, ReportProblemRes::class.java
        )
    }

    /**
     * Lists reports for the current user with the same page size of 20, sharing reportBeans with
     * getReportProblemForServer.
     */
    fun getReportProblemByReportUser(state: Int, pageIndex: Int) {
        val userId = ContextDTO.getCurrentUserId()
        HttpRequestUtils.postHttpData(
            MReportProblemReq(state, pageIndex, 20, userId),
            HttpUtils.getReportProblemByReportUser(), object : ICallBack<ReportProblemRes> {
                override fun success(obj: ReportProblemRes?) {
                    obj?.let {
                        reportBeans.postValue(it.content)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, ReportProblemRes::class.java
        )
    }

    fun getReportProblemById(Id: String) {
        HttpRequestUtils.postHttpData(
            ReportDetailReq(Id),
            HttpUtils.getReportProblemById(), object : ICallBack<ReportDetailRes> {
                // The callback declares a non-null reply type and sets value directly rather than
                // posting it.
                override fun success(obj: ReportDetailRes) {
                    if (obj.content == null) {
                        reportDetail.value = null
                        return
                    }
                    reportDetail.value = obj.content
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    reportDetail.value = null
                }
            }, ReportDetailRes::class.java
        )
    }

    /**
     * Mutates the caller's request by setting handlingUserName from the stored PageStoreUserName,
     * which defaults to "". The cast to String fails if that preference holds another type.
     */
    fun acceptReportProblem(acceptReq: AcceptReportReq) {
        acceptReq.handlingUserName =  JHSharedPreferencesUtils.init(PublicApplication.getInstance().applicationContext).get("PageStoreUserName","") as String
        HttpRequestUtils.postHttpData(
            acceptReq,
            HttpUtils.acceptReportProblem(), object : ICallBack<CommonRes> {
                override fun success(obj: CommonRes?) {
                    // The success flag is true only when the reply is non-null and its isSuccess
                    // is true. The reportId is included so observers can match the result to the
                    // report they acted on.
                    acceptReportResult.value = AcceptReportResult(obj?.isSuccess == true,
                        acceptReq.reportId ,
                        obj?.message
                    )
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // The failure path writes isSuccess rather than acceptReportResult, so
                    // observers of acceptReportResult receive nothing when the request fails.
                    isSuccess.value = false
                }
            }, CommonRes::class.java
        )
    }

    fun disposeReportProblem(
        handlingState: Int,
        appId: String,
        reportId: String,
        context: Context,
        HandingResultType: String, HandingResultRemark: String,HandingResultImagePaths: String
    ) {
        // The org id is read from the given context's preferences, and the user id comes from
        // ContextDTO.
        val pageOrgId = JHSharedPreferencesUtils.init(context).getString("PageOrgId")
        val userId = ContextDTO.getCurrentUserId()
        HttpRequestUtils.postHttpData(
            DisposeReportReq(
                reportId,
                handlingState, HandingResultType, HandingResultRemark,HandingResultImagePaths,
                pageOrgId,
                appId,
                userId
            ), HttpUtils.disposeReportProblem(), object : ICallBack<ReportRes> {
                override fun success(obj: ReportRes?) {
                    // A reply with a non-empty list goes to reportBean. For example, a reply with
                    // an empty list and handlingState 2 posts HandlingStateResult(false, 2,
                    // message) instead. A null reply posts nothing.
                    if (obj?.content != null && obj.content!!.isNotEmpty()) {
                        reportBean.postValue(obj.content)
                    } else {
                        obj?.let {
                            val handlingResult = HandlingStateResult(false, handlingState, it.message)
                            hasReportReward.postValue(handlingResult)
                        }
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // Network or server failures are reported through isCommonSuccess with the
                    // error message, not through hasReportReward.
                    isCommonSuccess.value = CommonResult(false, msg = errMsg)
                }
            }, ReportRes::class.java
        )
    }


    fun getProblemTypes(reportId: String) {
        HttpRequestUtils.postHttpData(
            ProblemTypesReq(reportId),
            HttpUtils.getProblemTypes(), object : ICallBack<ProblemTypesRes> {
                override fun success(obj: ProblemTypesRes?) {
                    // Null content is posted as-is, so observers see the same null for both an
                    // empty reply and a failure.
                    reportProblemType.postValue(obj?.content)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    reportProblemType.postValue(null)
                }
            }, ProblemTypesRes::class.java
        )
    }

    /**
     * The app id comes from AppSystem, not from a parameter. Failures are ignored, so reportStaff
     * keeps its previous value.
     */
    fun getStaffByAppId() {
        val appId = AppSystem.getInstance().appId
        HttpRequestUtils.postHttpData(
            ProblemStaffReq(appId),
            HttpUtils.getStaffByAppId(), object : ICallBack<StaffRes> {
                override fun success(obj: StaffRes?) {
                    reportStaff.postValue(obj?.content)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, StaffRes::class.java
        )
    }

    /**
     * Unlike acceptReportProblem, this method leaves the request unchanged. Its failure callback
     * is empty, so assignReportResult receives nothing when the request fails.
     */
    fun assignReportProblem(acceptReq: AssignReq) {
        HttpRequestUtils.postHttpData(
            acceptReq,
            HttpUtils.assignReportProblem(), object : ICallBack<CommonRes> {
                override fun success(obj: CommonRes?) {
                    assignReportResult.value = AssignReportResult(
                        obj?.isSuccess == true,
                        acceptReq.reportId,obj?.message
                    )
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, CommonRes::class.java
        )
    }
}
