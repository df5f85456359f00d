package com.jh.governmentHotline.data

/**
 * The total is a Double, so it can carry binary rounding error.
 */
data class RewardBean (
        var RewardAllAmount: Double,
        var RewardDetails: List<Reward>
)
