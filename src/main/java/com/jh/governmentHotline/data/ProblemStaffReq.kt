package com.jh.governmentHotline.data

/**
 * Holds only AppId, so two requests are equal exactly when their AppId strings match.
 */
data class ProblemStaffReq(
        var AppId: String//appId
)
