package com.jh.live.groupdining.bean

/**
 * Every field is non-null with no default, so each must be supplied.
 */
data class CarDynamicRes(
    val Code: String,
    val Content: List<DynamicContent>,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
