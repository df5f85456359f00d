/*
 * Response envelope for the home-page call: status fields plus one SpModel payload.
 */
package com.jh.live.governance.model

data class SpRes(
    var Status: Int,
    var Success: Boolean,
    var StatusInfo: String?,
    var Data: SpModel
)
