/*
 * Gson binds a fence's raw JSON text and its coordinates, which are read here as Double, not
 * String.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class fenceList(
    @SerializedName("FenceJson") val fenceJson:String,
    @SerializedName("Latitude") val latitude:Double,
    @SerializedName("Longitude") val longitude:Double
)
