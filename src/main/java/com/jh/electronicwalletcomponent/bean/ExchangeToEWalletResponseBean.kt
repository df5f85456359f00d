/*
 * Holds an exchange response's code, success flag and messages, with no data field.
 */
package com.jh.electronicwalletcomponent.bean

data class ExchangeToEWalletResponseBean(
    val Code: Int,
    val ErrorMessage: Any,
    val IsSuccess: Boolean,
    val Message: String
)
