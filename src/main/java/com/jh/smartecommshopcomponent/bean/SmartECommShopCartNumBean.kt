/*
 * Wraps one integer count, compared by value as a data class.
 */
package com.jh.smartecommshopcomponent.bean

data class SmartECommShopCartNumBean(
    val count: Int
)
