/*
 * Declares how the order details screen receives a fetched order and the outcome of an operation
 * posted on it.
 */
package com.jh.ordermeal.mvp.checkfood.iview

import com.jh.basic.IView
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean

interface ISmartCheckFoodOrderDetailsView : IView{

    fun handleOrderDetails(mBean: OrderListBean.ItemsBean?)

    fun handleOperation(err: String?, isSuccess: Boolean, mBean: OperationResponseBean, operationType: String)

}
