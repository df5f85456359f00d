/*
 * Request fields: required org and user ids and a nullable store id.
 */
package com.jh.orgManage.bean

data class HealthCertificationReq(val orgId: String, val storeId: String?, val userId: String)
