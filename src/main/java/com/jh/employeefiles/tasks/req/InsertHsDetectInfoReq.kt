package com.jh.employeefiles.tasks.req

/**
 * Saves a user's detection (its time and its report's picture).
 */
class InsertHsDetectInfoReq {
    var requestDto: RequestDtoBean? = null

    class RequestDtoBean {
        var appId: String? = null
        var orgId: String? = null
        var userId: String? = null
        var type: String? = null
        var detectId: String? = null
        var imgurl: String? = null
        var btime: String? = null
        var etime: String? = null
    }
}
