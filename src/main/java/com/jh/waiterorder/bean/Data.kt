/*
 * Holds three Int mode codes and two ordering flags, nested in CheckoutModeBean.
 */
package com.jh.waiterorder.bean

data class Data(
  val cashMode: Int,
  val closingMode: Int,
  val isQuickOrdering: Boolean,
  val isTableOrdering: Boolean,
  val takeMode: Int
)
