package com.jh.governmentHotline.data

/**
 * Check IsSuccess before using Content; Code and Detail describe failures.
 */
data class ReportDetailRes(
    var Message: String,//消息说明
    var Code: String,//错误代码
    var Detail: String,//错误详情
    var Data: String,//携带信息
    var IsSuccess: Boolean,//是否成功
    var Content: ReportDetail
)
