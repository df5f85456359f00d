/*
 * Wraps a single read-only sn string, compared by value as a data class.
 */
package com.jh.live.models

data class WebRtcModelReq(
    val sn: String
)
