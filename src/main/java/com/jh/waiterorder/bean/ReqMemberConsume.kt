/*
 * Holds a member mobile number, a total amount as a Double, and an integer type.
 */
package com.jh.waiterorder.bean

data class ReqMemberConsume(
        val memberMobile: String,
        val totalAmount: Double,
        val type: Int
)
