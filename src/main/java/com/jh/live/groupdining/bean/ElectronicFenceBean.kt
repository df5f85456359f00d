package com.jh.live.groupdining.bean

/**
 * Content is a list of fences, and data-class equality compares every field, the list included.
 */
data class ElectronicFenceBean(
        val Code: String,
        val Content: List<ElectronicFenceContent>,
        val IsSuccess: Boolean,
        val Message: String,
        val ResultCode: String,
        val StatusCode: String,
        val TotalCount: Int
)
