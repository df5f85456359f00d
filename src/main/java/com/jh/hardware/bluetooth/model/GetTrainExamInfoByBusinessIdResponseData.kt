package com.jh.hardware.bluetooth.model

/**
 * The scores list is non-null but may be empty; no ordering is enforced.
 */
data class GetTrainExamInfoByBusinessIdResponseData(
    val AnswersResultsList: List<ScoreBean>,
    val EffectiveDuration: Float
)
