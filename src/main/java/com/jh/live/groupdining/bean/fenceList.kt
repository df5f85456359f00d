package com.jh.live.groupdining.bean

/**
 * FenceJson is kept as unparsed text, beside Double latitude and longitude.
 */
data class fenceList(
    val FenceJson:String,
    val Latitude:Double,
    val Longitude:Double
)
