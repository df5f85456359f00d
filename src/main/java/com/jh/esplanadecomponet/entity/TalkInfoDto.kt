package com.jh.esplanadecomponet.entity

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷详情dto
 */
data class TalkInfoDto(var Content: TalkInfo, var Message: String, var IsSuccess: Boolean);
