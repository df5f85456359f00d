package com.jh.esplanadecomponet.entity

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷列表bean
 */
data class TalkListBean(var Id: String, var Name: String, var ParentId: String,
                        var selected: Boolean = false);
