/*
 * Holds one Content entry read by Gson, with its text, date and time all kept as unparsed strings.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class DrivingHistoryTrajectoryContent(
    @SerializedName("Content") val content: String,
    @SerializedName("SubDate") val subDate: String,
    @SerializedName("SubTime") val subTime: String
)
