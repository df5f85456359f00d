/*
 * Gson turns an employee-info JSON response into this immutable data class, matching each
 * PascalCase key such as "DeptId" to its camelCase property through @SerializedName; being a data
 * class, it gets equals, hashCode, toString and copy built from all 24 constructor properties.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

/**
 * The Any-typed companyPhone, remarks and signature take whatever Gson parses for them, such as a
 * String, a Double for numbers or a map for objects; only roleInfo and areaCode are typed
 * nullable.
 */
data class OrgGetEmployInfoResponseBean(
    @SerializedName("CompanyPhone") val companyPhone: Any,
    @SerializedName("CompanyPhoneVisibility") val companyPhoneVisibility: Int,
    @SerializedName("DeptId") val deptId: String,
    @SerializedName("DeptName") val deptName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("EmpRelationCode") val empRelationCode: String,
    @SerializedName("EmployeeId") val employeeId: String,
    @SerializedName("Gender") val gender: String,
    @SerializedName("HasAddEmployee") val hasAddEmployee: Boolean,
    @SerializedName("HeaderIcon") val headerIcon: String,
    @SerializedName("IsEnable") val isEnable: Boolean,
    @SerializedName("IsLeaders") val isLeaders: Boolean,
    @SerializedName("LoginAccount") val loginAccount: String,
    @SerializedName("Name") val name: String,
    @SerializedName("PositionId") val positionId: String,
    @SerializedName("PositionName") val positionName: String,
    @SerializedName("Remarks") val remarks: Any,
    @SerializedName("RoleInfo") val roleInfo: String?,
    @SerializedName("Signature") val signature: Any,
    @SerializedName("Sort") val sort: Int,
    @SerializedName("TelPhone") val telPhone: String,
    @SerializedName("TelPhoneVisibility") val telPhoneVisibility: Int,
    @SerializedName("UserId") val userId: String,
    @SerializedName("AreaCode") val areaCode: String?
)
