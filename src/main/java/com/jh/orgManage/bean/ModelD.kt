/*
 * Mirrors ModelC's content keys but carries ReadCount, kept as a String rather than a number.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class ModelD(
    @SerializedName("ContentId") val contentId:String,
    @SerializedName("ContentName") val contentName:String,
    @SerializedName("ReadCount") val readCount:String
)
