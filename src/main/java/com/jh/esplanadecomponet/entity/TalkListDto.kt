package com.jh.esplanadecomponet.entity

import com.google.gson.annotations.SerializedName

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷列表dto
 */
data class TalkListDto(@SerializedName("Content") var content: MutableList<TalkListBean>, @SerializedName("Message") var message: String, @SerializedName("IsSuccess") var isSuccess: Boolean);
