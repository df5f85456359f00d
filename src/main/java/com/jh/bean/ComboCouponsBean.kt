/*
 * Immutable data holder pairing a coupon amount and name with a count.
 */
package com.jh.bean

data class ComboCouponsBean(
    val amount: Double,
    val name: String,
    val count:Int
)
