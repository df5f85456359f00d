/*
 * Outcome of a bench completion call: a success flag plus error and general messages.
 */
package com.jh.autoconfigcomponent.bean

data class CompleteWorkBeachResponse(
    val ErrMessage: String,
    val IsSuccess: Boolean,
    val Message: String
)
