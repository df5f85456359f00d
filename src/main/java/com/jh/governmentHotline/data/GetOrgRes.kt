package com.jh.governmentHotline.data

//获取部门列表结果
data class GetOrgRes(
        var Account: String,
        var HeadIcon: String,
        var Name: String,
        var EmployeeId: String,
        var UserId: String,
        var DepartmentId: String,
        var DepartmentName: String, var IsLeaders: Boolean)
