package com.jh.governmentHotline.data

/**
 * Equality and hash depend only on UserId, which stays mutable.
 */
data class TagMReq(
        var UserId : String
)
