package com.jh.governmentHotline.data

import java.util.ArrayList

/**
 * Content is declared as java.util.ArrayList, so holders can add and remove entries.
 */
data class StaffRes(
        var Message: String,
        var Code: String,
        var Detail: String,
        var Data: String,
        var IsSuccess: Boolean,
        var Content: ArrayList<Staff>
)
