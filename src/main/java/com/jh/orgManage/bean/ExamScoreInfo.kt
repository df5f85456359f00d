/*
 * Gson-mapped response envelope: ExamScoreInfoData records plus the IsSuccess flag and Message
 * text.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class ExamScoreInfo(@SerializedName("Data") val data: List<ExamScoreInfoData>,
                         @SerializedName("IsSuccess") val isSuccess: Boolean, @SerializedName("Message") val message: String) {
}
