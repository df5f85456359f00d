/*
 * Wraps an operation response together with its operation type and a noRefreshState value.
 */
package com.jh.ordermeal.responses

data class SmartCheckOrderEventRefreshBean(
    val mBean: OperationResponseBean,
    val noRefreshState: Int,
    val operationType: String
)
