/*
 * Holds the request that asks for one step's store-info items, the reply that carries them, and
 * the request that saves them. The reply maps IsSuccess and Message through @SerializedName. Every
 * reply field has a default, so a reply built without them counts as unsuccessful with an empty
 * list.
 */
package com.jh.einfo.autogenerate.bean

import com.google.gson.annotations.SerializedName

/**
 * 门店信息某一步骤的配置项请求
 */
data class GetInStepReq(
    var appId: String,
    var userId: String,
    var storeId: String,
    var storeStatus: Int,
    var moduleCode: String,
    var isOneLevel: Int,
    var levelId: String,
    var readOnly: Int,
    var placeId: String
)

data class GetInStepRes(
    var modelList: List<StoreMode> = listOf(),
    @SerializedName("IsSuccess") var isSuccess: Boolean = false,
    @SerializedName("Message") var message: String = ""
)

/**
 * 门店信息核对保存提交
 */
data class RequestSaveStoreData(
    var appId: String,
    var cooperlayOutId: String?,
    var levelId: String?,
    var modelList: List<Model>,
    var moduleCode: String?,
    var moduleId: String?,
    var storeId: String?,
    var storeStatus: Int?,
    var userId: String?,
    var placeId: String
)
