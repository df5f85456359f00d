package com.jh.elevator.bean

/**
 *门店电梯列表请求bean
 */
data class ElevatorListRequestBean (
    val StoreId: String?=""
)
