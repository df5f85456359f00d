package com.jh.live.groupdining.bean

/**
 * Same envelope fields as ArchiveListBean without Data; Content items are MsgContent.
 */
data class CarDynamicMsgListRes(
    val Code: String,
    val Content: List<MsgContent>,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
