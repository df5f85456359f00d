/*
 * Groups server endpoints with download and upload URLs and a version; only NetInfos has no
 * default.
 */
package com.pelmedor.detectnetwork.bean

data class ServerBean(
    var DownloadUrl:String="",
    val NetInfos:List<ServerPort>,
    var UploadUrl:String="",
    val Version:String=""
)
