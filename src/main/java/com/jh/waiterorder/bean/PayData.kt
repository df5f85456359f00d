/*
 * One payment entry with id, name, sub-name and icon string, listed by PayTypeBean.
 */
package com.jh.waiterorder.bean

data class PayData(
  val icon: String,
  val id: String,
  val name: String,
  val subName: String,
)
