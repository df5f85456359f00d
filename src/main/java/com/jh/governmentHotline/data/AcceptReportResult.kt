/*
 * Outcome of accepting a work order: success flag, order id, optional message.
 */
package com.jh.governmentHotline.data

data class AcceptReportResult(
    //是否受理成功
    var resutl: Boolean,
    //工单id
    var reportId: String,
    //成功提示信息
    var msg: String?
)
