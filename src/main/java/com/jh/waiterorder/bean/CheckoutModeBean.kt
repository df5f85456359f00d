/*
 * Pairs a Data payload with a code, a success flag and a message.
 */
package com.jh.waiterorder.bean

data class CheckoutModeBean(
  val code: Int,
  val `data`: Data,
  val isSuccess: Boolean,
  val message: String
)
