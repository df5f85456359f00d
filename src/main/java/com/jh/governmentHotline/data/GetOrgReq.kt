package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

//获取部门
data class GetOrgReq(@SerializedName("UserId") var userId: String, @SerializedName("OrgId") var orgId: String)
