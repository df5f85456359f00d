/*
 * Wraps a single people count, kept as a String rather than a number.
 */
package com.jh.waiterorder.bean

data class EventBusPeopleNumBean(
  val peopleNum: String
)
