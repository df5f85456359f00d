package com.jh.live.groupdining.bean

/**
 * Warnings arrive as SpannedWarnContent in Content; Data stays untyped as Any.
 */
data class SpannedWarnListBean(
    val Code:String,
    val Content:List<SpannedWarnContent>,
    val Data:Any,
    val IsSuccess:Boolean,
    val Message:String,
    val ResultCode:String,
    val StatusCode:String,
    val TotalCount:Int
)
