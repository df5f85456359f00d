package com.jh.smartecommshopcomponent.bean

/**
 * A goods category of a shop with its sub categories.
 */
data class SmartECommShopProClassifyBean(
    val id: String,
    val code: String,
    val label: String,
    val disabled: String,
    val children: List<SmartECommShopProClassifyBean?>
)
