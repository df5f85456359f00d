/*
 * Pairs a required Double balance with a required string id, both read-only.
 */
package com.jh.waiterorder.bean.response

data class SmartUserValueBean(val balance : Double,
                              val id : String)
