/*
 * Immutable payload of a latitude and longitude as doubles, plus a siteAddress string.
 */
package com.jh.amapcomponent.dto

data class GetLocationResponseData(
    val latitude: Double,
    val longitude: Double,
    val siteAddress: String
)
