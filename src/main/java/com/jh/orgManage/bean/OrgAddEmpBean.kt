/*
 * Gson-named request and response shapes for a roles list: the request carries OrgId and AppId,
 * the response a nullable Data list.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

/**
 * The roles an organisation can give its employees.
 */
class OrgAddEmpBean {
    data class RequestBean(@SerializedName("OrgId") val orgId: String, @SerializedName("AppId") val appId: String?)

    class ResponseBean(@SerializedName("Data") val data: ArrayList<DataBean>?)

    class DataBean(@SerializedName("Id") val id: String = "", @SerializedName("Name") val name: String = "") {
        /**
         * Starts false; a plain var screens set to mark a chosen role.
         */
        var selected = false
    }
}
