/*
 * Response envelope pairing a status code, message and success flag with one
 * GetLocationResponseData payload.
 */
package com.jh.amapcomponent.dto

data class GetLocationResponse(
    val code: Int,
    val `data`: GetLocationResponseData,
    val message: String,
    val success: Boolean
)
