package com.jh.ordermeal.mvp.checkfood.imodel

import com.jh.basic.IModel
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean

/**
 * Unlike the details model, this model's handleOperation takes no shopId, so its operation
 * requests never carry a shop header.
 */
interface ISmartCheckFoodOrderItemModel : IModel {
    /**
     * @param key 查询条件
     * @param limit 每页展示数据数量
     * @param page 分页页码
     * @param state 订单状态编码
     * @param type 外卖/堂食 订单分类编码
     * @param mICallBack 回调
     */
    fun getOrderList(key: String, limit: Int, page: Int, state: Int, type: Int, paymentState: Int, mICallBack: ICallBack<OrderListBean>)

    /**
     * Success is reported only when the server marks the operation as successful.
     */
    fun handleOperation(operationType: String?, orderId: String?, subOrderId: String?, content: String?, mICallBack: ICallBack<OperationResponseBean>)
}
