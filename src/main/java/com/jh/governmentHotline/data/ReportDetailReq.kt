package com.jh.governmentHotline.data

/**
 * Request body holding only the Id of one report record.
 */
data class ReportDetailReq(
    var Id: String//上报记录Id
)
