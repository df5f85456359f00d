/*
 * Holds status fields plus employSize and scaleRate, all as strings except IsSuccess.
 */
package com.jh.live.models

data class StoreScaleDetail(
    var Message: String,
    var IsSuccess: Boolean,
    var Code: String,
    var StatusCode: String,
    var ResultCode: String,
    var employSize: String,
    var scaleRate: String
)
