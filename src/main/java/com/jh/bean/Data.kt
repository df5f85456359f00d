/*
 * Immutable holder pairing a description text with a QR code URL string.
 */
package com.jh.bean

data class Data(
    val description: String,
    val qrCodeUrl: String
)
