/*
 * Holds a list of ScoreBean entries and a Float EffectiveDuration read from capitalized JSON keys.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing list key leaves it null.
 */
data class GetTrainExamInfoByBusinessIdResponseData(
    @SerializedName("AnswersResultsList") val answersResultsList: List<ScoreBean>,
    @SerializedName("EffectiveDuration") val effectiveDuration: Float
)
