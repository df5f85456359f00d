/*
 * Gson request payload holding optional coordinates plus server, org, app and user identifiers;
 * storeId has no @SerializedName, so its JSON key stays storeId.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class TagReq(
    @SerializedName("Longitude") val longitude: Double?,
    @SerializedName("Latitude") val latitude: Double?,
    @SerializedName("ServerType") val serverType: String,
    @SerializedName("OrgId") val orgId: String,
    @SerializedName("AppId") val appId: String,
    @SerializedName("UserId") val userId: String,
    val storeId: String
)
