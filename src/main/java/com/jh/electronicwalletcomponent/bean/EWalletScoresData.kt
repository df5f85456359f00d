/*
 * Holds the available score, total score and wallet amount, each as a string.
 */
package com.jh.electronicwalletcomponent.bean

data class EWalletScoresData(
    val AvailableScore: String,
    val EWalletAmount: String,
    val TotalScore: String
)
