/*
 * Request body carrying only a user id, serialized under the key UserId.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class TagMReq(
        @SerializedName("UserId") var userId : String
)
