/*
 * Holds a result message, three code strings and an IsSuccess flag.
 */
package com.jh.einfo.audit.data

data class AuditStatusRes(
     var Message:String,
     var Code:String,
     var StatusCode:String,
     var ResultCode:String,
     var IsSuccess:Boolean
)
