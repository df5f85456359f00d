package com.jh.governmentHotline.data

/**
 *@param Content List<Reward>
 *
 */
data class ReportRes(
    var Message: String,
    var Code: String,
    var Detail:  String,
    var Data: String,
    var IsSuccess: Boolean,
    var Content: List<Reward>,
) {

}
