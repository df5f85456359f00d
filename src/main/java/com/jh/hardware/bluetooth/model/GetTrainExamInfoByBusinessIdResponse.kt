package com.jh.hardware.bluetooth.model

/**
 * Data is nullable, so check it and IsSuccess before reading scores.
 */
data class GetTrainExamInfoByBusinessIdResponse(
    val Data: GetTrainExamInfoByBusinessIdResponseData?,
    val IsSuccess: Boolean,
    val Message: Any
)
