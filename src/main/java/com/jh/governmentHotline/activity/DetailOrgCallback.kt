/*
 * Implements ICallBack for the organization lookup and builds the report's accept request in both
 * outcomes. On success it uses the returned department; on failure it uses the store id and name
 * it was given. The request is assigned to the observer's activity, mixing user fields from
 * ContextDTO, the saved "PageOrgId" and the app id.
 */
package com.jh.governmentHotline.activity

import com.jh.common.app.application.AppSystem
import com.jh.common.bean.ContextDTO
import com.jh.governmentHotline.data.AcceptReportReq
import com.jh.governmentHotline.data.GetOrgRes
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils

/**
 * Builds the accept request of a government report from the user's department; when the lookup
 * fails, from the store values it was given.
 */
internal class DetailOrgCallback internal constructor(
    private val observer: ReportDetailObserver<*>,
    private val storeName: String,
    private val storeId: String,
    private val callbackCode: Int
) : ICallBack<GetOrgRes> {

    override fun success(obj: GetOrgRes) {
        // The department id and name returned by the lookup become the request's body fields.
        buildReq(obj.departmentId, obj.departmentName)
    }

    override fun fail(errMsg: String?, isNoNetWork: Boolean) {
        // Every failure, network or not, falls back to the store values.
        buildReq(storeId, storeName)
    }

    private fun buildReq(bodyId: String, bodyName: String) {
        val activity = observer.activity
        // Each call replaces the activity's req, so the most recent reply decides the request.
        activity.req = AcceptReportReq(
            activity.mId,
            ContextDTO.getNickName(),
            ContextDTO.getUserName(),
            callbackCode,
            bodyId,
            bodyName,
            activity.serviceType,
            JHSharedPreferencesUtils.init(activity).getString("PageOrgId"),
            AppSystem.getInstance().getAppId(),
            ContextDTO.getCurrentUserId()
        )
    }
}
