/*
 * Outcome flag and message that the presenter posts when a request fails.
 */
package com.jh.live.governance.model

class SpResult(
    var result: Boolean,
    var msg: String,
)
