package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

/**
 *
 * @param ReportState Int  上报状态;0=全部，1=待解决，2=已解决
 * @param PageNo Int 页码
 * @param PageSize Int 每页数量
 * @param Longitude Double
 * @param Latitude Double
 * @param ServerType String 自治类型
 * @param SortRule String 排序类型，0=最新，1=最热
 * @param OrgId String 自治区域id
 * @param AppId String
 * @param UserId String
 * @param storeId String
 */


data class ReportProblemReq(
    @SerializedName("ReportState") var reportState: Int,
    @SerializedName("PageNo") var pageNo: Int,
    @SerializedName("PageSize") var pageSize: Int,
    @SerializedName("Longitude") var longitude: Double,
    @SerializedName("Latitude") var latitude: Double,
    @SerializedName("ServerType") var serverType: String,
    @SerializedName("SortRule") var sortRule: String,
    @SerializedName("OrgId") var orgId: String,
    @SerializedName("AppId") var appId: String,
    @SerializedName("UserId") var userId: String,
    var storeId: String,
) {

}
