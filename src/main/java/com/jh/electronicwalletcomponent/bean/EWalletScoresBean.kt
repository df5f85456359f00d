/*
 * Holds a response's status code, success flag, messages and score data.
 */
package com.jh.electronicwalletcomponent.bean

data class EWalletScoresBean(
    val Code: Int,
    val Data: EWalletScoresData,
    val ErrorMessage: Any,
    val IsSuccess: Boolean,
    val Message: String
)
