/*
 * Holds one staff member's account, name, department, remarks, phone and user id from capitalized
 * JSON keys; isSelect has no annotation, so Gson uses its own name as the key.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class Staff(
        @SerializedName("Account") var account: String,
        @SerializedName("Name") var name: String,
        @SerializedName("DepartmentName") var departmentName: String,
        @SerializedName("DepartmentId") var departmentId: String,
        @SerializedName("Remarks") var remarks: String,
        @SerializedName("Tel") var tel: String,
        @SerializedName("UserId") var userId: String,
        var isSelect : Boolean
)
