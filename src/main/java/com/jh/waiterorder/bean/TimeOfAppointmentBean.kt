package com.jh.waiterorder.bean

//预约时间
data class TimeOfAppointmentBean(
        val currentTime: String,
        val customClaim: String,
        val datePeriods: List<String>,
        val daysLimit: Int,
        val description: String,
        val id: String,
        val isMidnight: Boolean,
        val isMorning: Boolean,
        val isNight: Boolean,
        val isNoon: Boolean,
        val isUse: Boolean,
        val midnightBeginTime: String,
        val midnightEndTime: String,
        val morningBeginTime: String,
        val morningEndTime: String,
        val nightBeginTime: String,
        val nightEndTime: String,
        val noonBeginTime: String,
        val noonEndTime: String,
        val numLimit: Int,
        val periods: List<String>,
        val storeTel: String,
        val arrivePeriods: List<String>
)
