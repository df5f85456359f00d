/*
 * Immutable holder of a discount's amount, name, off text and integer type.
 */
package com.jh.bean

data class SmartDiscountBean(
    val amount: Double,
    val name: String,
    val off: String,
    val type: Int
)
