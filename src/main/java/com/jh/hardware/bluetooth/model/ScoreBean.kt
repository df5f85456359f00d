/*
 * Describes one scored entry of the answers list; every field, ResultsScore included, arrives as a
 * String, so numeric use needs parsing.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

data class ScoreBean(
    @SerializedName("Id") val id: String,
    @SerializedName("ResultsScore") val resultsScore: String,
    @SerializedName("QuestionNaireId") val questionNaireId: String,
    @SerializedName("QuestionNaireName") val questionNaireName: String,
    @SerializedName("HG") val hG: String
)
