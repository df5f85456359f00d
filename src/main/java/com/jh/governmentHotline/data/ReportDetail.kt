package com.jh.governmentHotline.data

/**
 * Every property is non-null and has no default, so each one must be supplied at construction.
 * equals, hashCode and copy cover all of them. Because they are var, changing one changes hashCode
 * while the instance is a set element or map key.
 */
data class ReportDetail(
    var Id: String,
    var ReportUserId: String,
    var ReportUserName: String,
    var ReportUserContact: String,
    var ReportProblemPathType: Int,
    var ReportProblemThumbPath: String,
    var ReportProblemPath: String,
    var ReportLocation: String,
    var ReportReamrkType: Int,
    var ReportReamrk: String,
    var ReportVoiceLength: Int,
    var ReportState: Int,
    var ProvinceCode: String,
    var ProvinceName: String,
    var CityCode: String,
    var CityName: String,
    var DistrictCode: String,
    var DistrictName: String,
    var ReportLongitude: Double,
    var ReportLatitude: Double,
    var ReportDate: String,
    var RewardGetState: Int,
    var RewardType: String,
    var RewardTypeRemark: String,
    var RewardAmount: Int,
    var RewardRelation: String,
    var HandlingOrgId: String,
    var HandlingAppId: String,
    var HandlingUserId: String,
    var HandlingUserName: String,
    var HandlingUserContact: String,
    var HandlingMainBodyType: Int,
    var HandlingMainBodyId: String,
    var HandlingMainBody: String,
    var HandlingState: Int,
    var HandlingReceiveDate: String,
    var HandingResultType: String,
    var HandingResultRemark: String,
    var HandingResultImagePaths: String,
    var HandlingResultDate: String,
    var HandingUserHeadImage: String,
    var AuditOpinion: String
)
