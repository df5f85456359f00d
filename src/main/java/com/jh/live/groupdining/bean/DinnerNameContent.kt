package com.jh.live.groupdining.bean

/**
 * Longitude and Latitude are Strings, so parse them before any numeric use.
 */
data class DinnerNameContent(
    val GPSEuqId: String,
    val GPSName: String,
    val Key: String,
    val Value: String,
    val Longitude: String,
    val Latitude: String,
    val Address: String
)
