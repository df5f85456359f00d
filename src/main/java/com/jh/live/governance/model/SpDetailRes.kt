/*
 * Store-detail response that maps the Message, IsSuccess and Content JSON keys through
 * @SerializedName onto lowercase properties.
 */
package com.jh.live.governance.model

import com.google.gson.annotations.SerializedName

class SpDetailRes(
    @SerializedName("Message") var message: String?,
    @SerializedName("IsSuccess") var isSuccess: Boolean,
    var Code: String?,
    var Data: String?,
    var Detail: String?,
    @SerializedName("Content") var content: List<StoreDetail>
)
