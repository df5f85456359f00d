/*
 * Gson-mapped row of a stop-certification record, pairing each Kotlin property with its
 * capitalized JSON key through SerializedName.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

data class BleStopCertificationRecordBeanResponseData(
    @SerializedName("DoStudyClassHour") val doStudyClassHour: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("Id") val id: String,
    @SerializedName("IsEnable") val isEnable: String,
    @SerializedName("PassExam") val passExam: String,
    @SerializedName("RealityStopDayCount") val realityStopDayCount: String,
    @SerializedName("RemainingDayCount") val remainingDayCount: String,
    @SerializedName("StopDayCount") val stopDayCount: String,
    @SerializedName("StoreId") val storeId: String,
    @SerializedName("StudyClassHour") val studyClassHour: String,
    @SerializedName("SubTime") val subTime: String,
    @SerializedName("SumStopCardCount") val sumStopCardCount: String,
    @SerializedName("SumWarringCount") val sumWarringCount: String,
    @SerializedName("SumWeekWarringCount") val sumWeekWarringCount: String,
    @SerializedName("UserId") val userId: String,
    @SerializedName("UserName") val userName: String
)
