/*
 * A plain class rather than a data class, so no equals is generated and comparison is by
 * reference; it holds a type, a num string and an imgRes integer.
 */
package com.jh.waiterorder.bean

class SetPriceBean(
        val type: Int,
        val num: String,
        val imgRes: Int
)
