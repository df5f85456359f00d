/*
 * Holds one problem report record as Gson reads it from JSON, with each Kotlin property bound to a
 * capitalized key through @SerializedName.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

/**
 * The keys must match the server's names exactly, spelling included, as in ReportReamrk;
 * coordinates, voice length, date and distance are kept as strings, while the file, category and
 * handling-body types are Int codes.
 */
data class ReportBean(
    @SerializedName("Id") var id: String,//上报记录Id
    @SerializedName("ReportProblemPathType") var reportProblemPathType: Int,//问题文件类型
    @SerializedName("ReportProblemThumbPath") var reportProblemThumbPath: String,//问题图片缩略图
    @SerializedName("ReportProblemPath") var reportProblemPath: String,//问题图片
    @SerializedName("ReportLocation") var reportLocation: String,//上报位置
    @SerializedName("ReportReamrkType") var reportReamrkType: Int,//上报问题类别
    @SerializedName("ReportReamrk") var reportReamrk: String,//上报详情
    @SerializedName("ReportVoiceLength") var reportVoiceLength: String,//上报语音时长
    @SerializedName("ReportLongitude") var reportLongitude: String,//经度
    @SerializedName("ReportLatitude") var reportLatitude: String,//纬度
    @SerializedName("ReportDate") var reportDate: String,//上报日期
    @SerializedName("Distance") var distance: String,//距离
    @SerializedName("HandlingUserName") var handlingUserName: String,//处理人名称
    @SerializedName("HandlingUserContact") var handlingUserContact: String,//处理人联系电话
    @SerializedName("HandlingMainBodyType") var handlingMainBodyType: Int,//处理主体类型
    @SerializedName("HandlingMainBody") var handlingMainBody: String //处理主体名称
)
