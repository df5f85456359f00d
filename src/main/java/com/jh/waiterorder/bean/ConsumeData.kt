/*
 * Holds a product's price, box fee, stock and minimum quantity, with order and user ids.
 */
package com.jh.waiterorder.bean

data class ConsumeData(
  val mealBoxFee: Int,
  val miniOrderQuantity: Int,
  val orderId: String,
  val productId: String,
  val productPrice: Int,
  val stock: Int,
  val userId: String
)
