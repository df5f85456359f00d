/*
 * Read-only result with code, message, a string Data, a total count and a success flag.
 */
package com.jh.live.models

data class WebRtcModelRes(
    val Code: String,
    val Message: String,
    val Data: String,
    val TotalCount: Int,
    val IsSuccess: Boolean
)
