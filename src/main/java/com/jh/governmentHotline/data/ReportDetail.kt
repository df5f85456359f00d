/*
 * Holds one report record as Gson parses it from JSON: who reported it, the problem's media and
 * remark, where it happened by region codes and coordinates, any reward, and how a handling party
 * responded and was audited. Gson fills each property from the JSON key named in its
 * @SerializedName, and every property is a var, so it can still be changed after parsing.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the exact key strings, so a Kotlin property may be renamed freely, but a key such
 * as "ReportReamrk" or "HandingResultType" must keep the spelling the JSON uses. With no no-arg
 * constructor, Gson creates the object without running this constructor. A key missing from the
 * JSON therefore leaves a String property null despite its non-null type, and an Int or Double
 * property at 0. As a data class, equals, hashCode and copy use every constructor property.
 */
data class ReportDetail(
    @SerializedName("Id") var id: String,
    @SerializedName("ReportUserId") var reportUserId: String,
    @SerializedName("ReportUserName") var reportUserName: String,
    @SerializedName("ReportUserContact") var reportUserContact: String,
    @SerializedName("ReportProblemPathType") var reportProblemPathType: Int,
    @SerializedName("ReportProblemThumbPath") var reportProblemThumbPath: String,
    @SerializedName("ReportProblemPath") var reportProblemPath: String,
    @SerializedName("ReportLocation") var reportLocation: String,
    @SerializedName("ReportReamrkType") var reportReamrkType: Int,
    @SerializedName("ReportReamrk") var reportReamrk: String,
    @SerializedName("ReportVoiceLength") var reportVoiceLength: Int,
    @SerializedName("ReportState") var reportState: Int,
    @SerializedName("ProvinceCode") var provinceCode: String,
    @SerializedName("ProvinceName") var provinceName: String,
    @SerializedName("CityCode") var cityCode: String,
    @SerializedName("CityName") var cityName: String,
    @SerializedName("DistrictCode") var districtCode: String,
    @SerializedName("DistrictName") var districtName: String,
    @SerializedName("ReportLongitude") var reportLongitude: Double,
    @SerializedName("ReportLatitude") var reportLatitude: Double,
    @SerializedName("ReportDate") var reportDate: String,
    @SerializedName("RewardGetState") var rewardGetState: Int,
    @SerializedName("RewardType") var rewardType: String,
    @SerializedName("RewardTypeRemark") var rewardTypeRemark: String,
    @SerializedName("RewardAmount") var rewardAmount: Int,
    @SerializedName("RewardRelation") var rewardRelation: String,
    @SerializedName("HandlingOrgId") var handlingOrgId: String,
    @SerializedName("HandlingAppId") var handlingAppId: String,
    @SerializedName("HandlingUserId") var handlingUserId: String,
    @SerializedName("HandlingUserName") var handlingUserName: String,
    @SerializedName("HandlingUserContact") var handlingUserContact: String,
    @SerializedName("HandlingMainBodyType") var handlingMainBodyType: Int,
    @SerializedName("HandlingMainBodyId") var handlingMainBodyId: String,
    @SerializedName("HandlingMainBody") var handlingMainBody: String,
    @SerializedName("HandlingState") var handlingState: Int,
    @SerializedName("HandlingReceiveDate") var handlingReceiveDate: String,
    @SerializedName("HandingResultType") var handingResultType: String,
    @SerializedName("HandingResultRemark") var handingResultRemark: String,
    @SerializedName("HandingResultImagePaths") var handingResultImagePaths: String,
    @SerializedName("HandlingResultDate") var handlingResultDate: String,
    @SerializedName("HandingUserHeadImage") var handingUserHeadImage: String,
    @SerializedName("AuditOpinion") var auditOpinion: String
)
