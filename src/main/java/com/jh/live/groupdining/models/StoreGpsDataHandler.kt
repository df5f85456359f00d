/*
 * String response handler whose success and failure callbacks both ignore the status code and
 * payload.
 */
package com.jh.live.groupdining.models

import com.jh.qgp.network.okhttp.response.GsonResponseHandler

// 获取门店GPS数据
class StoreGpsDataHandler internal constructor() : GsonResponseHandler<String>() {
    override fun onSuccess(statusCode: Int, response: String) {}
    override fun onFailure(statusCode: Int, error_msg: String?) {}
}
