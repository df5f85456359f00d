package com.jh.esplanadecomponet.entity

import com.google.gson.annotations.SerializedName

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷列表bean
 */
data class TalkListBean(@SerializedName("Id") var id: String, @SerializedName("Name") var name: String, @SerializedName("ParentId") var parentId: String,
                        var selected: Boolean = false);
