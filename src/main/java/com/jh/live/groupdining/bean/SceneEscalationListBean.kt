package com.jh.live.groupdining.bean

/**
 * Nothing ties TotalCount to Content.size, and Data is typed only as Any.
 */
data class SceneEscalationListBean(
    val Code: String,
    val Content: List<SceneEscalationContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
