package com.jh.ordermeal.mvp.checkfood.iview

import com.jh.basic.IView
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean

/**
 * @Description:    订单列表 ui 接口
 */
interface ISmartCheckFoodOrderItemView : IView {
    /**
     * @param mBean 获取订单列表接口回调
     */
    fun handleOrderList(mBean: OrderListBean?)

    /**
     * @param err 入参为空表示成功
     */
    fun handleOperation(err: String?, isSuccess: Boolean, itemPosition: Int, mBean: OperationResponseBean, operationType: String)


}
