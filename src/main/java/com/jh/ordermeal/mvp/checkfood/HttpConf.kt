/*
 * Builds order-management URLs from a base address that is read lazily from AddressConfig. Each
 * value is a lambda that appends a path and query parameters to that base.
 */
package com.jh.ordermeal.mvp.checkfood

import android.net.Uri
import com.jh.common.app.application.AddressConfig
import com.jh.qgp.utils.Utils

/**
 * Lazy, so the address lookup runs the first time any URL lambda is invoked.
 */
private val MAIN_URL: String by lazy { AddressConfig.getInstance().getAddress("ShopGoodsAddress") }
val ORDER_LIST = { key: String, pagesize: Int, page: Int, statu: Int, onLineType: Int, online: Int ->
    var meUrl: String
    //获取订单列表
    if (key.isBlank()) {
        // With a blank key the list URL carries no key parameter. Otherwise the key is URI-encoded
        // before being added, so spaces and ampersands cannot break the query.
        meUrl =
            "${MAIN_URL}oap/api/OrderManage?limit=$pagesize&page=$page&type=$onLineType&roleName=${Utils.getUserRole()}&storeId=${Utils.getStoreId()}"
    } else {
        //搜索订单
        meUrl =
            "${MAIN_URL}oap/api/OrderManage?key=${Uri.encode(key)}&limit=$pagesize&page=$page&type=$onLineType&roleName=${Utils.getUserRole()}&storeId=${Utils.getStoreId()}"
    }
    if (statu >= 0) {
        // Only a non-negative statu adds a state filter. For example, 2 appends "&state=2", while
        // -1 adds nothing.
        meUrl = "$meUrl&state=$statu"
    }
    meUrl
}
/**
 * A null orderId is interpolated into the path as the text "null".
 */
val ORDER_DETAILS = { orderId: String?, operationType: Int ->
    "${MAIN_URL}oap/api/OrderManage/${orderId}?orderType=${operationType}"
}

//操作子订单
val HANDLE_OPERATION = { operationType: String ->
    "${MAIN_URL}oap/api/OrderManage/operation/${operationType}"
}
