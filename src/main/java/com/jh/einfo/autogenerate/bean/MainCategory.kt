package com.jh.einfo.autogenerate.bean

import java.io.Serializable

/**
 * 经营范围的一项，check 为 1 表示已选
 */
data class MainCategory(
    var id: String = "",
    var value: String = "",
    var check: Int = 0
) : Serializable
