/*
 * Holds one payment record: paid and refunded amounts, id, time and payment type.
 */
package com.jh.ordermeal.responses

data class PaymentAmountsBean(
    val amount: Double,
    val id: String,
    val paymentTime: String,
    val paymentTypeId: String,
    val paymentTypeName: String,
    val refundAmount: Double
)
