/*
 * Holds a StoreMode list plus a success flag, status codes, operchange counts and a message.
 */
package com.jh.live.models

data class GetInStepRes(
    var modelList: List<StoreMode>,
    var IsSuccess: Boolean,
    var ResultCode: String,
    var StatusCode: Int,
    var Code: String,
    var operchange: Int,
    var operchangenum: Int,
    var Message: String
)
