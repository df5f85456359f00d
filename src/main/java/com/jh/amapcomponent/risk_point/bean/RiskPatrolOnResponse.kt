package com.jh.amapcomponent.risk_point.bean

import com.google.gson.annotations.SerializedName

/**
 * The answer to a patrol start: whether an earlier patrol of the user is still open, with its
 * record, time, distance and steps.
 */
class RiskPatrolOnResponse {
    var message: String? = null
    var content: ContentBean? = null

    class ContentBean {
        @SerializedName("IsHasUnfinished")
        var isIsHasUnfinished: Boolean = false
        var recordId: String? = null
        var useTime: String? = null
        var distance: String? = null
        var stepNumber: String? = null
    }
}
