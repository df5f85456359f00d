/*
 * Maps the JSON keys DayId and PerDayDuration; the duration stays a String.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class ModelB(
    @SerializedName("DayId") val dayId:String,
    @SerializedName("PerDayDuration") val perDayDuration:String
)
