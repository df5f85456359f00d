package com.jh.live.groupdining.bean

/**
 * Unlike the other result beans, this one has Detail and no TotalCount.
 */
data class MapInfoBean(
    val Code: String,
    val Content: List<MapInfoContent>,
    val Data: String,
    val Detail: String,
    val IsSuccess: Boolean,
    val Message: String
)
