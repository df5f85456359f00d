/*
 * Gson fills these fields from one warning record's JSON, matching each capitalised wire key
 * through @SerializedName, so the Kotlin property names can change without touching the JSON keys.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Times, coordinates and the in-fence flag all arrive as strings, so callers must parse them; only
 * IsFence is read as a Boolean.
 */
data class SpannedWarnContent(
    @SerializedName("CompanyName") val companyName:String,
    @SerializedName("Content") val content:String,
    @SerializedName("SubTime") val subTime:String,
    @SerializedName("Latitude") val latitude:String,
    @SerializedName("Longitude") val longitude:String,
    @SerializedName("IsInFence") val isInFence:String,//标记是否在围栏里面
    @SerializedName("ArchiveName") val archiveName:String,
    @SerializedName("GPSEuqId") val gpsEuqId:String,
    @SerializedName("FenceJson") val fenceJson:String,//围栏数据
    @SerializedName("IsFence") val isFence:Boolean,
    @SerializedName("SubDate") val subDate:String
)
