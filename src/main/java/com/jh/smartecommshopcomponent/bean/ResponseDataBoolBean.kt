/*
 * Carries one response: status code, success flag, message, and a Boolean payload.
 */
package com.jh.smartecommshopcomponent.bean

data class ResponseDataBoolBean(
    val code: Int,
    val data: Boolean,
    val isSuccess: Boolean,
    val message: String
)
