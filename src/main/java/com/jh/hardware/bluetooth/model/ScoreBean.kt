package com.jh.hardware.bluetooth.model

/**
 * ResultsScore is a String, so parse it before any numeric comparison.
 */
data class ScoreBean(
    val Id: String,
    val ResultsScore: String,
    val QuestionNaireId: String,
    val QuestionNaireName: String,
    val HG: String
)
