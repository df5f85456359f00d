package com.jh.governmentHotline.data

/**
 * Unlike AssignReq, HandlingUserContact is non-null here, so every acceptance must carry a
 * contact.
 */
data class AcceptReportReq(
    //工单id
    var ReportId: String,
    //受理人姓名
    var HandlingUserName: String,
    //受理人联系方式
    var HandlingUserContact: String,
    //受理主体类型
    var HandlingMainBodyType: Int,
    //受理主体id
    var HandlingMainBodyId: String,
    //受理主体名称
    var HandlingMainBody: String,
    //主体服务类型
    var ServerType: String,
    //org id
    var OrgId: String,
    var AppId: String,
    var UserId: String
)
