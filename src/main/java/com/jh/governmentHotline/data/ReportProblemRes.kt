package com.jh.governmentHotline.data

/**
 * Content is an ArrayList, so entries can be added or removed in place.
 */
data class ReportProblemRes(
    var Message: String,
    var Code: String,
    var Detail: String,
    var Data: String,
    var IsSuccess: Boolean,
    var Content: ArrayList<ReportBean>,) {
}
