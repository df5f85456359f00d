/*
 * Fetches one order's details and posts operations on orders over HTTP, turning each reply into a
 * success or fail call on the caller's callback. Both requests are tagged with this instance. When
 * a shop id is given, they also carry a header built from it. cancelRequest passes the same tag to
 * the client's cancel.
 */
package com.jh.ordermeal.mvp.checkfood.modelimpl

import com.jh.jhtool.netwok.CommonHttpGetTask
import com.jh.jhtool.netwok.CommonHttpTask
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.ordermeal.mvp.checkfood.HANDLE_OPERATION
import com.jh.ordermeal.mvp.checkfood.ORDER_DETAILS
import com.jh.ordermeal.mvp.checkfood.imodel.ISmartCheckFoodOrderDetailsModel
import com.jh.ordermeal.requsts.OperationRequestBean
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.SmartOkhttpOperation
import com.jh.qgp.network.okhttp.response.GsonResponseHandler

/**
 * @Description:    订单详情 model 层
 */
class SmartCheckFoodOrderDetailsModelImpl : ISmartCheckFoodOrderDetailsModel {

    private var mOrderDetailsTask: CommonHttpGetTask? = null

    private var operationTask: CommonHttpTask? = null

    /**
     * The URL is built from orderId and orderType. A blank shopId such as "" or "  " leaves the
     * request without the shop header.
     */
    override fun getOrderDetails(orderType: Int, orderId: String, shopId: String, mICallBack: ICallBack<OrderListBean.ItemsBean>) {
        val getBuilder = NetWorkGetHelper.getInstance()
                .getJsonObject(ORDER_DETAILS(orderId, orderType), null).tag(this)
        if(shopId.isNotBlank()){
            getBuilder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        getBuilder.enqueue(object : GsonResponseHandler<OrderListBean.ItemsBean>() {
            override fun onSuccess(statusCode: Int, response: OrderListBean.ItemsBean) {
                mICallBack.success(response)
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                // Failures pass only the error message on, and statusCode is dropped.
                mICallBack.fail(error_msg, false)
            }

        })
    }

    override fun handleOperation(operationType: String?, orderId: String?, subOrderId: String?, content: String?, shopId: String, mICallBack: ICallBack<OperationResponseBean>) {
        val operateBean = OperationRequestBean()
        operateBean.operationType = operationType
        operateBean.orderId = orderId
        operateBean.content = content
        operateBean.subOrderId = subOrderId
        // The endpoint is chosen by operationType, which is also sent in the body. Tagging with
        // this lets cancelRequest reach the request.
        val createBuilder = NetWorkPostHelper.getInstance().postJsonObject(HANDLE_OPERATION(operateBean.operationType), operateBean).tag(this)
        if(shopId.isNotBlank()){
            createBuilder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        createBuilder.enqueue(object : GsonResponseHandler<OperationResponseBean>() {
        override fun onSuccess(statusCode: Int, response: OperationResponseBean) {
            // A reply that arrives but reports isSuccess false is still a failure for the caller.
            // It carries the server's message instead of the response object.
            if (response.isSuccess) {
                mICallBack.success(response)
            } else {
                mICallBack.fail(response.message, false)
            }
        }

        override fun onFailure(statusCode: Int, error_msg: String?) {
            mICallBack.fail(error_msg, false)
        }

    })
    }


    override fun cancelRequest() {
        mOrderDetailsTask?.cancleTask()
        operationTask?.cancleTask()
        SmartOkhttpOperation.getInstance().okhttp.cancel(this)
    }

}
