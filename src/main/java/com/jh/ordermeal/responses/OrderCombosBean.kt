/*
 * Holds a combo line's count, name and SKU name as immutable values.
 */
package com.jh.ordermeal.responses

data class OrderCombosBean(
    val count: Int,
    val name: String,
    val skuName: String
)
