/*
 * Response wrapper whose content property holds a list of EquDetailContent records.
 */
package com.jh.live.governance.model

data class ResGetEquiptInspectionRecord(
    val code: String?,
    val content: List<EquDetailContent>,
    val data: String?,
    val detail: String?,
    val isSuccess: Boolean,
    val message: String?
)
