/*
 * Pairs a boolean outcome in resutl with a message that may be null.
 */
package com.jh.governmentHotline.data

data class CommonResult(
        var resutl: Boolean,
        var msg: String?
)
