/*
 * Pairs a Double num with the String targe, with no JSON key renaming.
 */
package com.jh.orgManage.bean

data class ModelA(
    val num: Double,
    val targe: String
)
