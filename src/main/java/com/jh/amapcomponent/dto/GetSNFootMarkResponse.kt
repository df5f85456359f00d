/*
 * Same envelope shape as GetLocationResponse, but its data is a list of GetSNFootMarkResponseData
 * entries.
 */
package com.jh.amapcomponent.dto

data class GetSNFootMarkResponse(
    val code: Int,
    val `data`: List<GetSNFootMarkResponseData>,
    val message: String,
    val success: Boolean
)
