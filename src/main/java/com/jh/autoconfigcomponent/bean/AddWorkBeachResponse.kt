/*
 * Gson maps the JSON key "Data" to data, while the other properties keep their capitalized JSON
 * names unchanged.
 */
package com.jh.autoconfigcomponent.bean

import com.google.gson.annotations.SerializedName

data class AddWorkBeachResponse(
    @SerializedName("Data") val data: List<AddWorkBeachData>,
    val ErrMessage: String,
    val IsSuccess: Boolean,
    val Message: String
)
