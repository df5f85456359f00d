/*
 * Carries a health-certificate response for Gson: three capitalised keys are renamed by
 * SerializedName, other fields match their property names, and only healthTime and healthUrl are
 * nullable.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

/**
 * examList and workList are untyped, so readers must cast their contents.
 */
data class HealthCertificationRes(
    @SerializedName("Code") val code: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    val examImg: String,
    val examList: Any,
    val examMoreUrl: String,
    val examOrg: String,
    val healDays: Int,
    val healNum: String,
    val healthResult: String,
    val healthTime: String?,
    val healthUrl: String?,
    val idCard: String,
    val idyNum: String,
    val isHasHealthCertificate: Boolean,
    val storeName: String,
    val userName: String,
    val workList: List<Any>,
    val isReport: Int,
    val isHave:Int,
    val examName:String,
)
