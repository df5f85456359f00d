/*
 * Carries one response: status code, success flag, message, and an integer payload.
 */
package com.jh.smartecommshopcomponent.bean

data class ResponseDataNumBean(
    val code: Int,
    val data: Int,
    val isSuccess: Boolean,
    val message: String
)
