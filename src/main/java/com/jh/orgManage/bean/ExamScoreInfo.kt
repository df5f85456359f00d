package com.jh.orgManage.bean

/**
 * Data is declared non-null and read-only, so an empty list represents no entries.
 */
data class ExamScoreInfo(val Data: List<ExamScoreInfoData>,
                         val IsSuccess: Boolean, val Message: String) {
}
