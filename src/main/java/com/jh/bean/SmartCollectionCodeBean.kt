/*
 * Response wrapper holding a status code, success flag, message and nested Data payload.
 */
package com.jh.bean

data class SmartCollectionCodeBean(

    val code: Int,
    val data: Data,
    val isSuccess: Boolean,
    val message: String
)
