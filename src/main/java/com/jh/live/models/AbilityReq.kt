/*
 * Request carrying serial number, channel, org, app and user ids, all non-null and read-only.
 */
package com.jh.live.models

data class AbilityReq(
    val SerialNumber: String,
    val ChannelNo: String,
    val OrgId: String,
    val AppId: String,
    val UserId: String
)
