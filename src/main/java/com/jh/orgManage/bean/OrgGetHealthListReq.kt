/*
 * A request body carrying only a non-null user id.
 */
package com.jh.orgManage.bean

data class OrgGetHealthListReq(val userId: String)
