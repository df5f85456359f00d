package com.jh.governmentHotline.data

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
    var ReportState: Int,
    var PageNo: Int,
    var PageSize: Int,
    var Longitude: Double,
    var Latitude: Double,
    var ServerType: String,
    var SortRule: String,
    var OrgId: String,
    var AppId: String,
    var UserId: String,
    var storeId: String,
) {

}
