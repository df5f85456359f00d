package com.jh.hardware.bluetooth.model

/**
 * Day counts mix types: StopDayCount is Float but RemainingDayCount and RealityStopDayCount are
 * String, so parse before comparing them.
 */
data class BleLastStopCardDetailsResponseContent(
    val DoStudyClassHour: Float,//进行中学时
    val EndTime: String,//停卡时间
    val Id: String,
    val IsEnable: Int,//是否启用:1是 0否
    val PassExam: Int,//是否通过考核
    val StopDayCount: Float,//停卡天数
    val StoreId: String,//门店
    val StudyClassHour: Float,//已完成学时
    val SubTime: String,//提交时间
    val RemainingDayCount: String,//剩余天数
    val RealityStopDayCount: String,//实际停卡天数
    val SumStopCardCount: Int,//累计下发停卡次数
    val SumWeekWarringCount: Int,//累计周预警次数
    val UserId: String,//学员
    val UserName: String,//姓名
)
