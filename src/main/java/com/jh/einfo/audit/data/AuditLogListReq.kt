package com.jh.einfo.audit.data

/**
 * 日志请求参数
 */
data class AuditLogListReq(var NewStoreInfoId:String,var PageIndex:Int,var PageSize:Int)
