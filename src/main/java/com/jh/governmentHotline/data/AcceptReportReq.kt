/*
 * Request body for accepting a work order; Gson writes each field under its capitalised
 * SerializedName key rather than the Kotlin property name.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

/**
 * All ten fields are non-null, so every value, including OrgId, AppId and UserId, must be given at
 * construction.
 */
data class AcceptReportReq(
    //工单id
    @SerializedName("ReportId") var reportId: String,
    //受理人姓名
    @SerializedName("HandlingUserName") var handlingUserName: String,
    //受理人联系方式
    @SerializedName("HandlingUserContact") var handlingUserContact: String,
    //受理主体类型
    @SerializedName("HandlingMainBodyType") var handlingMainBodyType: Int,
    //受理主体id
    @SerializedName("HandlingMainBodyId") var handlingMainBodyId: String,
    //受理主体名称
    @SerializedName("HandlingMainBody") var handlingMainBody: String,
    //主体服务类型
    @SerializedName("ServerType") var serverType: String,
    //org id
    @SerializedName("OrgId") var orgId: String,
    @SerializedName("AppId") var appId: String,
    @SerializedName("UserId") var userId: String
)
