/*
 * Request body carrying app, user, organization and role context, plus the fwId list and the
 * section entries in codeList.
 */
package com.jh.autoconfigcomponent.bean

data class AddWorkBeachRequest(
    val appId: String,
    val userId: String,
    val fwId: List<String>,
    val orgId: String,
    val roleClient: String,
    val roleList: List<String>,
    val codeList: List<AddWorkBeachBean>
)
