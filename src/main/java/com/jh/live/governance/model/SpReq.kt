/*
 * Home-page request where SpName defaults to a fixed value and Code defaults to "all".
 */
package com.jh.live.governance.model

data class SpReq(
    var AppId: String,
    var Code: String = "all",
    var Type: String? = null,
    var StoreName:String?=null,
    var SpName:String = "sp_guangzhou_online_inspect_home_page"

)
