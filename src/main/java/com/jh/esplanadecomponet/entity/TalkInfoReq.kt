package com.jh.esplanadecomponet.entity

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷详情请求参数
 */
data class TalkInfoReq(var Id: String);
