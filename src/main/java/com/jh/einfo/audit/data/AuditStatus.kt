/*
 * Pairs an integer AuditStatus and an AuditId with user details and a remark.
 */
package com.jh.einfo.audit.data

data class AuditStatus(
    var AuditStatus:Int,
    var AuditId:String,
    var UserId:String,
    var UserName:String,
    var UserPhone:String,
    var UserRole:String,
    var Remark:String,
)
