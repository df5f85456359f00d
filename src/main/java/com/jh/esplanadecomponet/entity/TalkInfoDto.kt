package com.jh.esplanadecomponet.entity

import com.google.gson.annotations.SerializedName

/**
 * @Package: com.jh.esplanadecomponet.entity
 * @Description:术后随访访谈-随访问卷详情dto
 */
data class TalkInfoDto(@SerializedName("Content") var content: TalkInfo, @SerializedName("Message") var message: String, @SerializedName("IsSuccess") var isSuccess: Boolean);
