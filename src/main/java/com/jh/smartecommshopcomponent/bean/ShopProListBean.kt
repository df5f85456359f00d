/*
 * Pairs a list of Item values with a total that is stored independently.
 */
package com.jh.smartecommshopcomponent.bean

data class ShopProListBean(
    val items: List<Item>,
    val total: Int
)
