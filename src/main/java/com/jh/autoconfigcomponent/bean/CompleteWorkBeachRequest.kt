/*
 * Request body pairing app, organization, role client and user identifiers with bench entries.
 */
package com.jh.autoconfigcomponent.bean

/**
 * The order of benchList carries no ranking of its own; each entry holds its own sort value.
 */
data class CompleteWorkBeachRequest(
    val appId: String,
    val orgId: String,
    val roleClient: String,
    val userId: String,
    val benchList: List<BenchListData>
)
