package com.jh.governmentHotline.data

//获取部门
data class GetOrgReq(var UserId: String, var OrgId: String)
