package com.jh.hardware.bluetooth.model

/**
 * Remark is typed Any, so its runtime type must be checked before use.
 */
data class Content(
    //电子围栏对象Cell
    val ElectronicFence: List<ElectronicFence>,
    val Id: String,
    val Name: String,
    //备注信息
    val Remark: Any,
    val Type: Int
)
