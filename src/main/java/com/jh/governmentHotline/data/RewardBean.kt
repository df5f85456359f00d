/*
 * Carries a reward total with its itemized Reward entries, mapped from JSON keys by Gson.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class RewardBean (
        @SerializedName("RewardAllAmount") var rewardAllAmount: Double,
        @SerializedName("RewardDetails") var rewardDetails: List<Reward>
)
