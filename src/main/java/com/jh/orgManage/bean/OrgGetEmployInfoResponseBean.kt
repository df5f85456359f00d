package com.jh.orgManage.bean

/**
 * RoleInfo and AreaCode are the only nullable fields; CompanyPhone, Remarks and Signature are
 * typed Any, so they accept any non-null value.
 */
data class OrgGetEmployInfoResponseBean(
    val CompanyPhone: Any,
    val CompanyPhoneVisibility: Int,
    val DeptId: String,
    val DeptName: String,
    val Email: String,
    val EmpRelationCode: String,
    val EmployeeId: String,
    val Gender: String,
    val HasAddEmployee: Boolean,
    val HeaderIcon: String,
    val IsEnable: Boolean,
    val IsLeaders: Boolean,
    val LoginAccount: String,
    val Name: String,
    val PositionId: String,
    val PositionName: String,
    val Remarks: Any,
    val RoleInfo: String?,
    val Signature: Any,
    val Sort: Int,
    val TelPhone: String,
    val TelPhoneVisibility: Int,
    val UserId: String,
    val AreaCode: String?
)
