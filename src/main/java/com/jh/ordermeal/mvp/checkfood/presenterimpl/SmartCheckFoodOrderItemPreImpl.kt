/*
 * Presenter for an order list: getOrderList and handleOperation pass their arguments to the model,
 * and results come back to the view through callbacks. Those callbacks do nothing once
 * onViewDestroy has set isDestroy and cancelled the model request. A failed list load hands null
 * to the view, while a failed operation only shows a toast. hideKeyBoard is a local helper with no
 * model call.
 */
package com.jh.ordermeal.mvp.checkfood.presenterimpl

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.jh.basic.BasePresenter
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.ordermeal.mvp.checkfood.imodel.ISmartCheckFoodOrderItemModel
import com.jh.ordermeal.mvp.checkfood.iview.ISmartCheckFoodOrderItemView
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean

class SmartCheckFoodOrderItemPreImpl :
    BasePresenter<ISmartCheckFoodOrderItemModel, ISmartCheckFoodOrderItemView>() {
    /**
     * Only ever moves from false to true, in onViewDestroy.
     */
    private var isDestroy = false
    override fun onViewDestroy() {
        isDestroy = true
        model?.cancelRequest()
    }
    fun getOrderList(key: String, limit: Int, page: Int, state: Int, type: Int, paymentState: Int) {
        model.getOrderList(key, limit, page, state, type, paymentState, object : ICallBack<OrderListBean> {
            override fun success(mBean: OrderListBean?) {
                if (isDestroy) {
                    return
                }
                // Success can itself carry a null bean, so the view receives null both on failure
                // and on such a success.
                view.handleOrderList(mBean)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) {
                    return
                }
                view.handleOrderList(null)
            }

        })
    }

    /**
     * itemPosition is not sent to the model; it is handed back to the view unchanged with the result.
     */
    fun handleOperation(operationType: String?, orderId: String?, subOrderId: String?, content: String?, itemPosition: Int) {
        model.handleOperation(
            operationType, orderId, subOrderId, content,
            object : ICallBack<OperationResponseBean> {
                override fun success(mBean: OperationResponseBean) {
                    if (isDestroy) {
                        return
                    }
                    // A null operation type reaches the view as "", and the message is always
                    // empty with the success flag true.
                    view.handleOperation("", true, itemPosition, mBean, operationType ?: "")
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    if (isDestroy) {
                        return
                    }
                    // On failure only a toast is shown; view.handleOperation is not called, so itemPosition
                    // goes no further.
                    view.showToast(errMsg)
                }

            })
    }

    fun hideKeyBoard(context: Context, v: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token picks which window's keyboard is hidden, and 0 passes no extra
        // flags.
        imm.hideSoftInputFromWindow(v.windowToken, 0) //强制隐藏键
    }
}
