package com.jh.orgManage.bean

/**
 * Both fields are Strings, so PerDayDuration must be parsed before doing arithmetic.
 */
data class ModelB(
    val DayId:String,
    val PerDayDuration:String
)
