/*
 * Paged store-detail request, where equiptType defaults to 0 if it is not given.
 */
package com.jh.live.governance.model

class SpDetailReq(
    var StoreId: String?,
    var StartDate: String?,
    var EndDate: String?,
    var PageNo: Int,
    var PageSize: Int,
    var equiptType: Int = 0
)
