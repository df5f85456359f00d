/*
 * Holds one stop-card record parsed by Gson, which binds each property to its capitalized JSON key
 * through @SerializedName; the stop-day count arrives as a Float, but the remaining and actual
 * stop-day counts arrive as Strings.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so a key missing from the JSON can leave a non-null Kotlin
 * property holding null at runtime.
 */
data class BleLastStopCardDetailsResponseContent(
    @SerializedName("DoStudyClassHour") val doStudyClassHour: Float,//进行中学时
    @SerializedName("EndTime") val endTime: String,//停卡时间
    @SerializedName("Id") val id: String,
    @SerializedName("IsEnable") val isEnable: Int,//是否启用:1是 0否
    @SerializedName("PassExam") val passExam: Int,//是否通过考核
    @SerializedName("StopDayCount") val stopDayCount: Float,//停卡天数
    @SerializedName("StoreId") val storeId: String,//门店
    @SerializedName("StudyClassHour") val studyClassHour: Float,//已完成学时
    @SerializedName("SubTime") val subTime: String,//提交时间
    @SerializedName("RemainingDayCount") val remainingDayCount: String,//剩余天数
    @SerializedName("RealityStopDayCount") val realityStopDayCount: String,//实际停卡天数
    @SerializedName("SumStopCardCount") val sumStopCardCount: Int,//累计下发停卡次数
    @SerializedName("SumWeekWarringCount") val sumWeekWarringCount: Int,//累计周预警次数
    @SerializedName("UserId") val userId: String,//学员
    @SerializedName("UserName") val userName: String,//姓名
)
