package com.jh.esplanadecomponet.entity

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷列表dto
 */
data class TalkListDto(var Content: List<TalkListBean>, var Message: String, var IsSuccess: Boolean);
