/*
 * Carries a Boolean Data answer with a success flag, message and total count.
 */
package com.jh.live.models

data class IsSupportSelfCheckRes(
    val Code: String,
    val Data: Boolean,
    val IsSuccess: Boolean,
    val Message: String,
    val TotalCount: Int
)
