/*
 * Account record with name, phone, remark and type, Double total and used amounts, and a password
 * flag.
 */
package com.jh.waiterorder.bean

data class HangAccountBean(
  val id: String,
  val name: String,
  val phone: String,
  val remark: String,
  val totalAmount: Double,
  val type: Int,
  val usedAmount: Double,
  val isEnablePassword: Boolean,
)
