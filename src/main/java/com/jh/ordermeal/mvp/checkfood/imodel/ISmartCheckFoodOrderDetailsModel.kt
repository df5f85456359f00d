/*
 * Declares the order details data calls: fetching one order by type and id, and posting an order
 * operation, both scoped to a shop and answered through a callback.
 */
package com.jh.ordermeal.mvp.checkfood.imodel

import com.jh.basic.IModel
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean

interface ISmartCheckFoodOrderDetailsModel : IModel {

    fun getOrderDetails(orderType: Int, orderId: String, shopId: String, mICallBack: ICallBack<OrderListBean.ItemsBean>)

    fun handleOperation(operationType: String?, orderId: String?, subOrderId: String?, content: String?, shopId: String, mICallBack: ICallBack<OperationResponseBean>)

}
