/*
 * Holds one result record decoded by Gson, with each property bound to a capitalized JSON key
 * through @SerializedName. Gson sets fields by reflection, so a key missing from the JSON can
 * leave a property declared as a non-null String set to null at runtime.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class ExamScoreInfoData(@SerializedName("AnswerResultId") val answerResultId: String, @SerializedName("EndTime") val endTime: String,
                             @SerializedName("ErrorCount") val errorCount: Int, @SerializedName("IsPractice") val isPractice: Boolean, @SerializedName("IsQualified") val isQualified: Int, @SerializedName("MarkingStatus") val markingStatus: Int,
                             @SerializedName("PaperName") val paperName: String, @SerializedName("PresetPaperId") val presetPaperId: String, @SerializedName("QuestionNaireId") val questionNaireId: String,
                             @SerializedName("QuestionNaireName") val questionNaireName: String, @SerializedName("ResultsScore") val resultsScore: Double, @SerializedName("RightCount") val rightCount: Int,
                             @SerializedName("StaffId") val staffId: String, @SerializedName("StartTime") val startTime: String, @SerializedName("Today") val today: String, @SerializedName("TodayTime") val todayTime: String,
                             @SerializedName("TotalCount") val totalCount: Int, @SerializedName("UserName") val userName: String
) {
}
