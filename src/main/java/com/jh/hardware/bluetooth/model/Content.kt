/*
 * Gson-mapped record with ID, name, integer type, remark and electronic fence list.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

data class Content(
    //电子围栏对象Cell
    @SerializedName("ElectronicFence") val electronicFence: List<ElectronicFence>,
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    //备注信息
    @SerializedName("Remark") val remark: Any,
    @SerializedName("Type") val type: Int
)
