/*
 * One-field request body whose id is sent under the JSON name EmployeeId.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class OrgGetEmployInfoRequestBean(@SerializedName("EmployeeId") val employeeId: String)
