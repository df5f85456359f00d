/*
 * Groups a Double amount with an Int count, an Int type and a coupon id string.
 */
package com.jh.waiterorder.bean

data class ReqDiscountBean(
  val amount: Double,
  val count: Int,
  val couponId: String,
  val type: Int
)
