/*
 * Response holding an optional list of WorkBeachData with a success flag and messages, marked
 * Serializable so it can be passed whole.
 */
package com.jh.autoconfigcomponent.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeGetWorkBeachResponse(
    @SerializedName("Data") val data: List<WorkBeachData>?,
    val ErrMessage: Any,
    val IsSuccess: Boolean,
    val Message: String
) : Serializable
