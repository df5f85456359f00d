/*
 * Wraps the detail reply: status fields Message, Code, Detail, Data and IsSuccess sit beside
 * Content, which Gson parses into a ReportDetail object.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class ReportDetailRes(
    @SerializedName("Message") var message: String,//消息说明
    @SerializedName("Code") var code: String,//错误代码
    @SerializedName("Detail") var detail: String,//错误详情
    @SerializedName("Data") var data: String,//携带信息
    @SerializedName("IsSuccess") var isSuccess: Boolean,//是否成功
    @SerializedName("Content") var content: ReportDetail
)
