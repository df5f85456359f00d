/*
 * Nullable identifiers for one section entry, sent inside AddWorkBeachRequest.codeList.
 */
package com.jh.autoconfigcomponent.bean

data class AddWorkBeachBean(
    val fwSId: String?,
    val fwId: String?,
    val sCode: String?
)
