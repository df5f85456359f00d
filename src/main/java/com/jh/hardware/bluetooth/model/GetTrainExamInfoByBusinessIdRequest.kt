/*
 * Groups the appId, userId, orgId and businessId strings into one immutable value.
 */
package com.jh.hardware.bluetooth.model

data class GetTrainExamInfoByBusinessIdRequest(
    val appId: String,
    val userId: String,
    val orgId: String,
    val businessId: String
)
