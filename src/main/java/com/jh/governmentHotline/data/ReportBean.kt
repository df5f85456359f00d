package com.jh.governmentHotline.data

/**
 * All fields are mutable and non-null; longitude, latitude, distance and voice length are strings,
 * so parse them before doing arithmetic.
 */
data class ReportBean(
    var Id: String,//上报记录Id
    var ReportProblemPathType: Int,//问题文件类型
    var ReportProblemThumbPath: String,//问题图片缩略图
    var ReportProblemPath: String,//问题图片
    var ReportLocation: String,//上报位置
    var ReportReamrkType: Int,//上报问题类别
    var ReportReamrk: String,//上报详情
    var ReportVoiceLength: String,//上报语音时长
    var ReportLongitude: String,//经度
    var ReportLatitude: String,//纬度
    var ReportDate: String,//上报日期
    var Distance: String,//距离
    var HandlingUserName: String,//处理人名称
    var HandlingUserContact: String,//处理人联系电话
    var HandlingMainBodyType: Int,//处理主体类型
    var HandlingMainBody: String //处理主体名称
)
