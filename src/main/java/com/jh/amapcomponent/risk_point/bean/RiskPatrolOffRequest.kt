package com.jh.amapcomponent.risk_point.bean

/**
 * Ends an open patrol at the user's position, with its record, time, distance and steps.
 */
class RiskPatrolOffRequest {
    var orgId: String? = null
    var appId: String? = null
    var userId: String? = null
    var recordId: String? = null
    var useTime: String? = null
    var distance: String? = null
    var stepNumber: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
