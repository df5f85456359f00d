/*
 * Loads refund reasons and sends single-dish or whole-order refund requests, publishing results
 * through three lazily created LiveData fields that observers subscribe to. Each method builds a
 * request from the GET or POST helper singleton, tags it with this model, and adds a shop header
 * only when a shop id is given. It then enqueues the request with a Gson handler. On success the
 * handler sets the matching LiveData; on failure it shows a toast or does nothing, so failures
 * never reach the LiveData.
 */
package com.jh.ordermeal.modelimpl

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.jh.basic.SmartBaseViewModel
import com.jh.ordermeal.requsts.OperationRequestBean
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.utils.HttpUtils
import com.jh.qgp.dto.ResponseBean
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler

/**
 * @description 退菜退单model层
 */
class SmartRefundModel(application: Application) : SmartBaseViewModel(application) {
    //获取退菜原因数据
    val getRefundReasonData: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }
    //退菜或退单操作的数据
    val getRefundOperationData: MutableLiveData<ResponseBean> by lazy {
        MutableLiveData<ResponseBean>()
    }

    //退菜或退单操作的数据
    val getRefundOrderData: MutableLiveData<OperationResponseBean> by lazy {
        MutableLiveData<OperationResponseBean>()
    }

    /**
     * 获取退菜原因数据
     */
    fun handleRefundReasonData(shopId: String?, typeName: String) {
        val builder = NetWorkGetHelper.getInstance()
            .getJsonObject(HttpUtils.getRefundReason(typeName), null).tag(this)
        // A null or empty shopId sends the request without the shop header.
        if (!TextUtils.isEmpty(shopId)) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<List<String>>() {

            override fun onFailure(statusCode: Int, error_msg: String) {

            }

            override fun onSuccess(statusCode: Int, response: List<String>) {
                // An empty list is dropped, so observers keep the previous reasons and never
                // receive an empty list.
                if (response.isNotEmpty()) {
                    getRefundReasonData.value = response
                }
            }
        })
    }

    /**
     * 订单操作（单个退菜）
     * @param orderId 订单ID
     * @param itemId 子订单ID
     * @param count 数量
     * @param reason 退菜原因
     * @param shopId storeId
     */
    fun handleFoodOperation(
        mContext: Context,
        orderId: String,
        itemId: String,
        count: Int,
        reason: String,
        shopId: String
    ) {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["orderId"] = orderId
        params["orderItemId"] = itemId
        params["count"] = count
        // When reason is empty the content key is left out of the body entirely, rather than being
        // sent as an empty string.
        if (!TextUtils.isEmpty(reason)) {
            params["content"] = reason
        }
        val builder = NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.handleFoodOperation(), params).tag(this)
        // Unlike the other two methods this uses isNotBlank, so a whitespace-only shopId such as "
        // " also skips the header.
        if (shopId.isNotBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<ResponseBean>() {

            override fun onFailure(statusCode: Int, error_msg: String) {
                showToast(mContext, "操作失败,请稍后重试")
            }

            override fun onSuccess(statusCode: Int, response: ResponseBean) {
                // Only a successful ResponseBean is published. A business-level failure shows the
                // same toast as a network failure.
                if (response.isSuccess()) {
                    getRefundOperationData.value = response
                } else {
                    showToast(mContext, "操作失败,请稍后重试")
                }
            }

        })
    }

    /**退菜或退单操作请求
     * @param shopId storeId
     * @param operationType  操作类型 RETURN_FOOD退菜REFUND_ORDER退单
     * @param reqBean 请求参数
     */
    fun reqOperationNet(
        mContext: Context, shopId: String, operationType: String, reqBean: OperationRequestBean
    ) {
        val builder = NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.handleOperationUrl(operationType), reqBean).tag(this)
        if (!TextUtils.isEmpty(shopId)) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<OperationResponseBean>() {
            override fun onFailure(statusCode: Int, error_msg: String) {
                // The handler's error message is shown to the user as is.
                showToast(mContext, error_msg)
            }

            override fun onSuccess(statusCode: Int, response: OperationResponseBean) {
                // The response is published without a success check, so observers of
                // getRefundOrderData must inspect the result themselves.
                getRefundOrderData.value = response
            }
        })
    }
}
