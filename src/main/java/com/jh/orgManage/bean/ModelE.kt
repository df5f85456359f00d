package com.jh.orgManage.bean

/**
 * UpdateTime stays an unparsed String, so ordering follows text, not time.
 */
data class ModelE(
    val UpdateTime:String
)
