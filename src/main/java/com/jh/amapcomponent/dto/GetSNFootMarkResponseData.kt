/*
 * One list entry: coordinates as doubles, the sn, and subTime kept as an unparsed string.
 */
package com.jh.amapcomponent.dto

data class GetSNFootMarkResponseData(
    val latitude: Double,
    val longitude: Double,
    val sn: String,
    val subTime: String
)
