package com.jh.governmentHotline.data

/**
 * Content is non-nullable, so every instance must hold a RewardBean.
 */
data class RewardRes (
        var Message: String,
        var Code: String,
        var Detail: String,
        var Data: String,
        var IsSuccess: Boolean,
        var Content: RewardBean
)
