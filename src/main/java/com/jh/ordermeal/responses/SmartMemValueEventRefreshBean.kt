/*
 * Carries an operation response, its operation type and a noRefreshState value, shaped like
 * SmartCheckOrderEventRefreshBean.
 */
package com.jh.ordermeal.responses

data class SmartMemValueEventRefreshBean(
    val mBean: OperationResponseBean,
    val noRefreshState: Int,
    val operationType: String
)
