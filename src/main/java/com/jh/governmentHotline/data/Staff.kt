package com.jh.governmentHotline.data

/**
 * isSelect counts in equals, so toggling it changes equality and hash.
 */
data class Staff(
        var Account: String,
        var Name: String,
        var DepartmentName: String,
        var DepartmentId: String,
        var Remarks: String,
        var Tel: String,
        var UserId: String,
        var isSelect : Boolean
)
