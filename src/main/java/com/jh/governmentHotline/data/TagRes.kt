package com.jh.governmentHotline.data

/**
 * Content carries the returned ReportTags next to the status fields.
 */
data class TagRes(
    var Message: String,
    var Code: String,
    var Detail: String,
    var Data: String,
    var IsSuccess: Boolean,
    var Content: ArrayList<ReportTags>
)
