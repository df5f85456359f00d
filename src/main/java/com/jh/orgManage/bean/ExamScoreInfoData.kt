package com.jh.orgManage.bean

/**
 * Times stay unparsed strings, and IsQualified is an Int rather than a Boolean like IsPractice, so
 * compare its value instead of treating it as a flag.
 */
data class ExamScoreInfoData(val AnswerResultId: String, val EndTime: String,
                             val ErrorCount: Int, val IsPractice: Boolean, val IsQualified: Int, val MarkingStatus: Int,
                             val PaperName: String, val PresetPaperId: String, val QuestionNaireId: String,
                             val QuestionNaireName: String, val ResultsScore: Double, val RightCount: Int,
                             val StaffId: String, val StartTime: String, val Today: String, val TodayTime: String,
                             val TotalCount: Int, val UserName: String
) {
}
