/*
 * Request fields: app, user, fwId list, organisation and roleClient.
 */
package com.jh.autoconfigcomponent.bean

data class WorkBeachSettingRequest(
    val appId: String,
    val userId: String,
    val fwId: List<String>,
    val orgId: String,
    val roleClient: String
)
