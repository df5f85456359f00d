/*
 * Query parameters for fetching work bench data; every field is required.
 */
package com.jh.autoconfigcomponent.bean

data class HomeGetWorkBeachRequest(
    val appId: String,
    val orgId: String,
    val userId: String,
    val type: String,
    val roleList: List<String?>,
    val roleClient: String
)
