package com.jh.einfo.autogenerate.bean

/**
 * 代码 value
 */
data class Model(
    var modelCode: String?,
    var modelValue: String?,
)
