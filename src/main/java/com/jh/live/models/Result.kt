/*
 * Mutable pair of a Boolean outcome and its accompanying message text.
 */
package com.jh.live.models

data class Result(
    var result: Boolean,
    var msg: String
)
