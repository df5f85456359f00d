/*
 * Gson reads a response envelope whose Content list holds SpannedWarnContent records, together
 * with status fields and a total count.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Data is typed Any, so Gson fills it with maps, lists or primitives.
 */
data class SpannedWarnListBean(
    @SerializedName("Code") val code:String,
    @SerializedName("Content") val content:List<SpannedWarnContent>,
    @SerializedName("Data") val data:Any,
    @SerializedName("IsSuccess") val isSuccess:Boolean,
    @SerializedName("Message") val message:String,
    @SerializedName("ResultCode") val resultCode:String,
    @SerializedName("StatusCode") val statusCode:String,
    @SerializedName("TotalCount") val totalCount:Int
)
