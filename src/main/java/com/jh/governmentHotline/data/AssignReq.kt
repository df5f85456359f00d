package com.jh.governmentHotline.data

/**
 * 功    能：派发工单上传服务器的实体
 */
data class AssignReq (
        //操作人
        var UserName: String,
        //工单Id
        var ReportId: String,
        //处理人id
        var HandlingUserId: String,
        //受理人名称
        var HandlingUserName: String,
        //受理人联系方式
        var HandlingUserContact: String?,
        //受理主体类型
        var HandlingMainBodyType: Int,
        //受理主体id
        var HandlingMainBodyId: String,
        //受理主体名称
        var HandlingMainBody: String,
        var OrgId: String,
        var AppId: String,
        var UserId: String

)
