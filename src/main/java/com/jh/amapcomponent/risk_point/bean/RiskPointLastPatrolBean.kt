package com.jh.amapcomponent.risk_point.bean

/**
 * Asks for the last patrol of a risk point and its patrol rule.
 */
class RiskPointLastPatrolBean {
    var orgId: String? = null
    var appId: String? = null
    var userId: String? = null
    var markId: String? = null
    var storeId: String? = null
    var operateId: String? = null
    var businessId: Int = 0
}
