/*
 * Export request where Code defaults to "all" and Type and storeName default to null.
 */
package com.jh.live.governance.model

data class SpExportReq(
    var AppId: String,
    var Code: String = "all",
    var Type: String? = null,
    var storeName:String?=null
)
