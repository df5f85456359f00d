/*
 * Holds read-only member values: a Double balance, a string code, phoneNubmer, an integer state
 * and userName.
 */
package com.jh.waiterorder.bean

data class ResMemberInfo(
        val balance: Double,
        val code: String,
        val phoneNubmer: String,
        val state: Int,
        val userName: String
)
