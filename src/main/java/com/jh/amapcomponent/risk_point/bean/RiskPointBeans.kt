package com.jh.amapcomponent.risk_point.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The communities (grids) the user may choose, for the business.
 */
data class RiskPointChooseItem1Request(
    val appId: String?,
    val userId: String?,
    val roles: String?,
    val businessId: String
)

/**
 * The communities the user may choose; data is the user's type.
 */
class RiskPointChooseItem1Response {
    var content: List<RiskPointChooseItem1Response1Content> = listOf()
    var data: Int = 0
}

/**
 * A community (grid) to choose.
 */
class RiskPointChooseItem1Response1Content {
    var code: String = ""
    var name: String? = null
    var isSelect: Boolean = false
}

/**
 * The stores (subjects) to choose.
 */
class RiskPointChooseItem2Response {
    var content: List<RiskPointChooseItem2ResponseContent> = listOf()
}

/**
 * A store (subject) to choose.
 */
class RiskPointChooseItem2ResponseContent {
    var storeId: String? = null
    var storeName: String? = null
    var isSelect: Boolean = false
}

/**
 * The risk points to choose.
 */
class RiskPointChooseItem3Response {
    var content: List<RiskPointChooseItem3ResponseContent> = listOf()
}

/**
 * A risk point to choose.
 */
class RiskPointChooseItem3ResponseContent {
    var pointId: String = ""
    var pointName: String? = null
    var isSelect: Boolean = false
}

/**
 * The totals of the chosen risk points: how many, and the share checked (a decimal, as text).
 */
class RiskPointStatisticalDataResponse {
    var content: Content? = null

    class Content {
        var total: String? = null
        var alrate: String? = null
    }
}

/**
 * A page of risk points in one state; pageCount is the number of points in that state.
 */
class RiskPointListDataResponse {
    var content: MutableList<RiskPointListDataResponseData> = mutableListOf()
    var pageCount: Int = 0
}

/**
 * A risk point of a list: its check state (1 and 3 are to check), place, cycle and counts, and
 * the pages to check it and to see its reports.
 */
open class RiskPointListDataResponseData : Serializable {
    var pointId: String? = null
    var pointName: String? = null
    var pointType: String? = null
    var pointGrid: String? = null
    var pointDay: String? = null
    var pointAddr: String? = null
    var pointQuency: String? = null
    var pointCycle: String? = null
    var pointPersonStr: String? = null
    var pointRateStr: String? = null
    var pointUrl: String? = null
    var reportUrl: String? = null
    var rePerson: String? = null
    var reTime: String? = null
    var alCount: Int = 0
    var shCount: Int = 0
    var currTaskStatus: Int = 0
}

/**
 * The risk points of the chosen grids, by point state (one tab each).
 */
class RiskPointListBean {
    @SerializedName("IsSuccess")
    var isSuccess: Boolean = false
    var userType: Int = 0
    val content: List<ContentDTO>? = null

    class ContentDTO {
        var pointStatusDesc: String? = null
        var pointCount: Int = 0
        val pointList: List<PointListDTO> = listOf()

        class PointListDTO : RiskPointListDataResponseData()
    }
}
