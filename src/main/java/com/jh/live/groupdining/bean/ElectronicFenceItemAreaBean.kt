package com.jh.live.groupdining.bean

/**
 * Same seven-field envelope as ElectronicFenceBean, but Content holds
 * ElectronicFenceItemAreaContent items.
 */
data class ElectronicFenceItemAreaBean(
        val Code: String,
        val Content: List<ElectronicFenceItemAreaContent>,
        val IsSuccess: Boolean,
        val Message: String,
        val ResultCode: String,
        val StatusCode: String,
        val TotalCount: Int
)
