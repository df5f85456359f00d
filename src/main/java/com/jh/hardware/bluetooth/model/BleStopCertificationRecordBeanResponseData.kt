package com.jh.hardware.bluetooth.model

/**
 * Every count, hour and flag here, including IsEnable and PassExam, is a String, so callers must
 * parse it. toInt throws on non-numeric text.
 */
data class BleStopCertificationRecordBeanResponseData(
    val DoStudyClassHour: String,
    val EndTime: String,
    val Id: String,
    val IsEnable: String,
    val PassExam: String,
    val RealityStopDayCount: String,
    val RemainingDayCount: String,
    val StopDayCount: String,
    val StoreId: String,
    val StudyClassHour: String,
    val SubTime: String,
    val SumStopCardCount: String,
    val SumWarringCount: String,
    val SumWeekWarringCount: String,
    val UserId: String,
    val UserName: String
)
