package com.jh.orgManage.bean

class OrgEmpEditReqAndResBean {

    data class EditRequest(
        val employeeDTO : EmployeeDTO
    )
    /**
     * Only the three Is flags are non-null Booleans; every other field, including isSelect, may be
     * null.
     */
    data class EmployeeDTO(
        val DepartmentId : String?,
        val EmpRelationCode : String?,
        val HeaderIcon : String?,
        val Id : String?,
        val IsAdmin : Boolean,
        val IsEnable : Boolean,
        val IsLeaders : Boolean,
        val LoginAccount : String?,
        val Name : String?,
        val OrgId : String?,
        val PositionId : String?,
        val Role : String?,
        val SubId : String?,
        val isSelect : Boolean?,
        val AreaCode : String?
    )
    data class EditResponse(
        val IsSuccess : Boolean,
        val Message : String,
        val StatusCode : Any,
    )


    /**
     * Every field defaults to null, so a request can be created empty and filled in afterwards.
     */
    data class DeleteRequest(
        var StoreId: String? = null,
        var OrgId: String? = null,
        var UserInfos: List<UserInfos>? = null
    )

    data class UserInfos(
        var UserId: String? = null,
        var Phone: String? = null
    )

    data class DeleteResponse(
        val IsSuccess : Boolean,
        val Message : String,
        val StatusCode : Any,
    )
}
