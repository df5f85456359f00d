/*
 * Pairs a time string with a selected flag, and both fields can be reassigned.
 */
package com.jh.waiterorder.bean

data class ReserveTimeStateBean(
        var time: String,
        var isSelect: Boolean
)
