package com.jh.esplanadecomponet.entity

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷列表请求参数
 */
data class TalkListReq(var PaperId: String, var OrgId: String, var UserId: String);
