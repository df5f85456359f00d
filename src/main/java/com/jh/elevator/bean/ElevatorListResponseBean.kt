package com.jh.elevator.bean

/**
 *门店电梯列表返回bean
 */

data class ElevatorListResponseBean(
    val Code: String,
    val Content: List<ElevatorListContent>?,
    val Data: Any,
    val Detail: Any,
    val IsSuccess: Boolean,
    val Message: String
)
