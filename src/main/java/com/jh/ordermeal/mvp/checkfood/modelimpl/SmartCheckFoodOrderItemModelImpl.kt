/*
 * Loads a page of orders filtered by key, state, type and payment state, and posts operations on
 * orders, reporting each result through the caller's callback. Unlike the details model, these
 * requests carry no shop header. Both are tagged with this instance so cancelRequest can pass the
 * same tag to the client's cancel.
 */
package com.jh.ordermeal.mvp.checkfood.modelimpl

import com.jh.jhtool.netwok.CommonHttpGetTask
import com.jh.jhtool.netwok.CommonHttpTask
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.ordermeal.mvp.checkfood.HANDLE_OPERATION
import com.jh.ordermeal.mvp.checkfood.ORDER_LIST
import com.jh.ordermeal.mvp.checkfood.imodel.ISmartCheckFoodOrderItemModel
import com.jh.ordermeal.requsts.OperationRequestBean
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.okhttp.SmartOkhttpOperation
import com.jh.qgp.network.okhttp.response.GsonResponseHandler

/**
 * @Description:    订单列表 model 层 实现
 */
class SmartCheckFoodOrderItemModelImpl : ISmartCheckFoodOrderItemModel {

   private var mOrderListTask: CommonHttpGetTask? = null

    private var operationTask:CommonHttpTask? = null

    /**
     * Paging is driven by page and limit, which go into the URL together with the filters.
     */
    override fun getOrderList(key: String, limit: Int, page: Int, state: Int, type: Int, paymentState: Int, mICallBack: ICallBack<OrderListBean>) {
        NetWorkGetHelper.getInstance()
                .getJsonObject(ORDER_LIST(key, limit, page, state, type, paymentState), null).tag(this)
                .enqueue(object : GsonResponseHandler<OrderListBean>() {
                    override fun onSuccess(statusCode: Int, response: OrderListBean) {
                        // A null or empty items list is reported as a failure with a no-data
                        // message. Callers therefore see an empty page through fail rather than
                        // success.
                        if(response.items.isNullOrEmpty()){
                            mICallBack.fail("无数据",false)
                        }else {
                            mICallBack.success(response)
                        }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg, false)
            }

        })
    }

    override fun handleOperation(operationType: String?, orderId: String?, subOrderId: String?, content: String?, mICallBack: ICallBack<OperationResponseBean>) {
        val operateBean = OperationRequestBean()
        operateBean.operationType = operationType
        operateBean.orderId = orderId
        operateBean.content = content
        operateBean.subOrderId = subOrderId
        // The endpoint is picked from operationType. subOrderId and content may be null and are
        // copied into the body as given.
        NetWorkPostHelper.getInstance().postJsonObject(HANDLE_OPERATION(operateBean.operationType), operateBean).tag(this)
                .enqueue(object : GsonResponseHandler<OperationResponseBean>() {
                    override fun onSuccess(statusCode: Int, response: OperationResponseBean) {
                        // A delivered reply with isSuccess false becomes a failure carrying the
                        // server's message.
                        if (response.isSuccess) {
                            mICallBack.success(response)
                        } else {
                            mICallBack.fail(response.message,false)
                        }
                    }

                    override fun onFailure(statusCode: Int, error_msg: String?) {
                        mICallBack.fail(error_msg, false)
                    }

                })
    }

    /**
     * Cancels by the tag set on both requests.
     */
    override fun cancelRequest() {
        mOrderListTask?.cancleTask()
        operationTask?.cancleTask()
        SmartOkhttpOperation.getInstance().okhttp.cancel(this)
    }

}
