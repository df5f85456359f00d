package com.jh.live.governance.model

/**
 * A plain class rather than a data class, so it has no generated equals or copy.
 */
class SpDetailRes(
    var Message: String?,
    var IsSuccess: Boolean,
    var Code: String?,
    var Data: String?,
    var Detail: String?,
    var Content: List<StoreDetail>
)
