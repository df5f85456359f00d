/*
 * Wraps a list of PayData, and data-class equality compares that list element by element.
 */
package com.jh.waiterorder.bean

data class PayTypeBean(
  val data: List<PayData>
)
