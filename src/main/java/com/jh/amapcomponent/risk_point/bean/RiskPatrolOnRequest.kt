package com.jh.amapcomponent.risk_point.bean

/**
 * Starts a patrol of a risk point at the user's position.
 */
class RiskPatrolOnRequest {
    var orgId: String? = null
    var appId: String? = null
    var userId: String? = null
    var markId: String? = null
    var businessId: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
