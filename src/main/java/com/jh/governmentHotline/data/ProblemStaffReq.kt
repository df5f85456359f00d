/*
 * Request body sending only an app id, serialized by Gson under the key AppId.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class ProblemStaffReq(
        @SerializedName("AppId") var appId: String//appId
)
