package com.jh.governmentHotline.data

/**
 * Coordinates are nullable, so a request can be built without a location.
 */
data class TagReq(
    val Longitude: Double?,
    val Latitude: Double?,
    val ServerType: String,
    val OrgId: String,
    val AppId: String,
    val UserId: String,
    val storeId: String
)
