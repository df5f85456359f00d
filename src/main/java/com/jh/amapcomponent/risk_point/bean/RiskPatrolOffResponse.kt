package com.jh.amapcomponent.risk_point.bean

/**
 * The answer to a patrol end.
 */
class RiskPatrolOffResponse {
    var message: String? = null
}
