package com.jh.esplanadecomponet.entity

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:随访访谈-随访问卷状态
 */
data class TalkStatus(var flag: Int, var message: String? = "", var isToast: Boolean? = false)
