/*
 * Gson model of the last-patrol answer; IsSuccess maps onto isIsSuccess through @SerializedName,
 * the other fields map by name, and a field missing from the JSON keeps its Kotlin default (false,
 * 0 or null).
 */
package com.jh.amapcomponent.risk_point.bean

import com.google.gson.annotations.SerializedName

/**
 * A risk point's patrol rule (its route, people and patrol periods) and its last patrol.
 */
class RiskPointLastPatrolResponse {
    @SerializedName("IsSuccess")
    var isIsSuccess: Boolean = false
    var message: String? = null
    var userType: Int = 0
    var content: ContentBean? = null

    class ContentBean {
        var ruleName: String? = null
        var patrolRoute: String? = null
        /**
         * Kept as raw text here; RiskPointPatrolActivity parses its markLocations extra as a JSON
         * list of lat/lon points.
         */
        var markLocations: String? = null
        var bindUsers: List<BindUsersBean>? = null
        var lastRecord: LastRecordBean? = null
        var ruleTimes: List<RuleTimesBean>? = null

        class BindUsersBean {
            var userName: String? = null
        }

        class LastRecordBean {
            var patrolUserName: String? = null
            var patrolResult: Int = 0
            var startDate: String? = null
        }

        class RuleTimesBean {
            /**
             * Times are kept as strings exactly as the server sends them; nothing here parses
             * them.
             */
            var startTime: String? = null
            var endTime: String? = null
        }
    }
}
