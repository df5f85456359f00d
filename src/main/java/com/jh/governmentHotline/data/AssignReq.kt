package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

/**
 * 功    能：派发工单上传服务器的实体
 */
data class AssignReq (
        //操作人
        @SerializedName("UserName") var userName: String,
        //工单Id
        @SerializedName("ReportId") var reportId: String,
        //处理人id
        @SerializedName("HandlingUserId") var handlingUserId: String,
        //受理人名称
        @SerializedName("HandlingUserName") var handlingUserName: String,
        //受理人联系方式
        @SerializedName("HandlingUserContact") var handlingUserContact: String?,
        //受理主体类型
        @SerializedName("HandlingMainBodyType") var handlingMainBodyType: Int,
        //受理主体id
        @SerializedName("HandlingMainBodyId") var handlingMainBodyId: String,
        //受理主体名称
        @SerializedName("HandlingMainBody") var handlingMainBody: String,
        @SerializedName("OrgId") var orgId: String,
        @SerializedName("AppId") var appId: String,
        @SerializedName("UserId") var userId: String

)
