package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

//获取部门列表结果
data class GetOrgRes(
        @SerializedName("Account") var account: String,
        @SerializedName("HeadIcon") var headIcon: String,
        @SerializedName("Name") var name: String,
        @SerializedName("EmployeeId") var employeeId: String,
        @SerializedName("UserId") var userId: String,
        @SerializedName("DepartmentId") var departmentId: String,
        @SerializedName("DepartmentName") var departmentName: String, @SerializedName("IsLeaders") var isLeaders: Boolean)
