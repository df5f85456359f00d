package com.jh.live.groupdining.bean

/**
 * Coordinates and the in-fence flag are Strings here, unlike fenceList's Double coordinates.
 */
data class SpannedWarnContent(
    val CompanyName:String,
    val Content:String,
    val SubTime:String,
    val Latitude:String,
    val Longitude:String,
    val IsInFence:String,//标记是否在围栏里面
    val ArchiveName:String,
    val GPSEuqId:String,
    val FenceJson:String,//围栏数据
    val IsFence:Boolean,
    val SubDate:String
)
