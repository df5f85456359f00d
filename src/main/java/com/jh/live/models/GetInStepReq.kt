/*
 * Request holding app, user, store and place identifiers plus integer flags for a module step.
 */
package com.jh.live.models

data class GetInStepReq (
    var appId: String,
    var userId: String,
    var storeId: String,
    var storeStatus: Int,
    var moduleCode: String,
    var isOneLevel: Int,
    var levelId: String,
    var readOnly: Int,
    var placeId: String,
)
