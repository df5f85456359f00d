/*
 * Response envelope that Gson reads into a success flag, error code and message, detail, a raw
 * Data string and a list of content strings.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProblemTypesRes(
    @SerializedName("Message") var message: String,//错误信息
    @SerializedName("Code") var code: String,//错误代码
    @SerializedName("Detail") var detail: String,//细节
    @SerializedName("Data") var data: String,

    @SerializedName("IsSuccess") var isSuccess: Boolean,//是否成功
    @SerializedName("Content") var content: ArrayList<String>//返回内容
)
