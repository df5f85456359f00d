/*
 * Maps three capitalised JSON keys to camel-case properties; EffectiveDuration stays a String, so
 * callers parse it.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class ModelC(
    @SerializedName("ContentId") val contentId:String,
    @SerializedName("ContentName") val contentName:String,
    @SerializedName("EffectiveDuration") val effectiveDuration:String
)
