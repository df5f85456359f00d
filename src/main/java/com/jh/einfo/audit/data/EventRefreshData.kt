/*
 * Carries one integer refresh type, held in a var so it can change after construction.
 */
package com.jh.einfo.audit.data

data class EventRefreshData(
    var refreshType: Int
)
