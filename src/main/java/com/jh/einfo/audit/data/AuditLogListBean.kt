package com.jh.einfo.audit.data

import java.util.ArrayList

/**
 * 日志记录
 */
data class AuditLogListBean(
    var TotalCount:Int,
    var Data: ArrayList<AuditLogBean>,
    var Content:String,
    var Message:String,
    var Code:String,
    var StatusCode:String,
    var ResultCode:String,
    var IsSuccess:Boolean,
)
