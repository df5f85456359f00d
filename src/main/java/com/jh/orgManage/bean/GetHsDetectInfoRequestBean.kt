/*
 * Holds four request fields: nullable app, org and user ids and a required type.
 */
package com.jh.orgManage.bean

data class GetHsDetectInfoRequestBean(val appId: String?, val orgId: String?, val userId: String?, val type: String)
