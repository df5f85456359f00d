package com.jh.live.models

/**
 *
 *<br>
 *    商家信息核对保存提交Body
 */

data class RequestSaveStoreData(
    var appId: String,
    var cooperlayOutId: String?,//合作方店铺id
    var levelId: String?,//层级id
    var modelList: List<ModelStep>,
    var moduleCode: String?,//步骤code
    var moduleId: String?,
    var storeId: String?,
    var storeStatus: Int?,//店状态
    var userId: String?,
    var placeId:String
)
