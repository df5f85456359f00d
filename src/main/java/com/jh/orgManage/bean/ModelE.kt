/*
 * Holds only the UpdateTime JSON value, kept as an unparsed String.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class ModelE(
    @SerializedName("UpdateTime") val updateTime:String
)
