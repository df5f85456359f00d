package com.jh.autoconfigcomponent.bean

/**
 * IsSuccess carries the outcome; Data holds the sections, each with its own isCheck flag.
 */
data class AddWorkBeachResponse(
    val Data: List<AddWorkBeachData>,
    val ErrMessage: String,
    val IsSuccess: Boolean,
    val Message: String
)
