/*
 * Stores the department name and id from an organization lookup in the shared Ref holders, then
 * assembles an AcceptReportReq and assigns it to the activity's req field. The Ref holders come
 * from the creator of this callback, so that code sees the values written here once success has
 * run.
 */
package com.jh.governmentHotline.activity

import com.jh.common.app.application.AppSystem
import com.jh.common.bean.ContextDTO
import com.jh.governmentHotline.data.AcceptReportReq
import com.jh.governmentHotline.data.GetOrgRes
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils

import kotlin.jvm.internal.Ref

/**
 * Stores the department returned by the org lookup and builds the accept request for the activity.
 */
internal class HandlingMainBodyCallback internal constructor(
    private val activity: ReportHandleDetailActivity,
    private val handlingMainBody: Ref.ObjectRef<String>,
    private val handlingMainBodyId: Ref.ObjectRef<String>,
    private val handlingMainBodyType: Ref.IntRef
) :
    ICallBack<GetOrgRes> {
    override fun success(obj: GetOrgRes) {
        handlingMainBody.element = obj.departmentName
        handlingMainBodyId.element = obj.departmentId
        // The request combines the activity's report id and service type, the current user from
        // ContextDTO, the body type from the caller's Ref, the looked-up department and the stored
        // PageOrgId preference.
        activity.req =
            AcceptReportReq(activity.mId,
                ContextDTO.getNickName(),
                ContextDTO.getUserName(),
                handlingMainBodyType.element,
                obj.departmentId,
                obj.departmentName,
                activity.serviceType,
                JHSharedPreferencesUtils.init(activity).getString("PageOrgId"),
                AppSystem.getInstance().getAppId(),
                ContextDTO.getCurrentUserId()
            )
    }

    /**
     * On failure nothing is written, so the Refs and activity.req keep their earlier values.
     */
    override fun fail(errMsg: String?, isNoNetWork: Boolean) {

    }
}
