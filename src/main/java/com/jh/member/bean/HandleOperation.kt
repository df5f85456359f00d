/*
 * Pairs an operation response with an operation type string.
 */
package com.jh.member.bean

import com.jh.ordermeal.responses.OperationResponseBean

data class HandleOperation(
    val mOperationResponseBean: OperationResponseBean,//操作对象
    val operationType: String//操作类型
)
