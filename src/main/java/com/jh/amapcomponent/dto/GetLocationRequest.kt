/*
 * Immutable request value holding one sn string; equality and copy come from the data class.
 */
package com.jh.amapcomponent.dto

data class GetLocationRequest(
    val sn: String
)
