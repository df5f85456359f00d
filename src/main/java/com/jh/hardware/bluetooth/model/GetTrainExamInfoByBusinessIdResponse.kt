/*
 * Wraps a parsed result whose Data may be null, so callers must check it before reading scores.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

data class GetTrainExamInfoByBusinessIdResponse(
    @SerializedName("Data") val data: GetTrainExamInfoByBusinessIdResponseData?,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: Any
)
