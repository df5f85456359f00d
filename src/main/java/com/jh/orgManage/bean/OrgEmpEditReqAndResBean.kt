/*
 * Holds the Gson-mapped request and response shapes for editing and deleting an organization
 * employee. An edit sends one wrapped employee record. A delete names a store and org plus a list
 * of users by id and phone. Both responses share the same success, message and status layout.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

class OrgEmpEditReqAndResBean {

    data class EditRequest(
        val employeeDTO : EmployeeDTO
    )
    data class EmployeeDTO(
        @SerializedName("DepartmentId") val departmentId : String?,
        @SerializedName("EmpRelationCode") val empRelationCode : String?,
        @SerializedName("HeaderIcon") val headerIcon : String?,
        @SerializedName("Id") val id : String?,
        @SerializedName("IsAdmin") val isAdmin : Boolean,
        @SerializedName("IsEnable") val isEnable : Boolean,
        @SerializedName("IsLeaders") val isLeaders : Boolean,
        @SerializedName("LoginAccount") val loginAccount : String?,
        @SerializedName("Name") val name : String?,
        @SerializedName("OrgId") val orgId : String?,
        @SerializedName("PositionId") val positionId : String?,
        @SerializedName("Role") val role : String?,
        @SerializedName("SubId") val subId : String?,
        val isSelect : Boolean?,
        @SerializedName("AreaCode") val areaCode : String?
    )
    data class EditResponse(
        @SerializedName("IsSuccess") val isSuccess : Boolean,
        @SerializedName("Message") val message : String,
        @SerializedName("StatusCode") val statusCode : Any,
    )


    /**
     * Every field defaults to null, so an empty instance can be built and filled later; Gson's
     * default settings leave null fields out of the output.
     */
    data class DeleteRequest(
        @SerializedName("StoreId") var storeId: String? = null,
        @SerializedName("OrgId") var orgId: String? = null,
        @SerializedName("UserInfos") var userInfos: List<UserInfos>? = null
    )

    data class UserInfos(
        @SerializedName("UserId") var userId: String? = null,
        @SerializedName("Phone") var phone: String? = null
    )

    data class DeleteResponse(
        @SerializedName("IsSuccess") val isSuccess : Boolean,
        @SerializedName("Message") val message : String,
        @SerializedName("StatusCode") val statusCode : Any,
    )
}
