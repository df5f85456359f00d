/*
 * Presenter that sends order-detail and order-operation requests to its model and returns results
 * to its view through callbacks. It also has two local helpers: one hides the soft keyboard, and
 * one turns gift products into coupon adapter rows. Every callback checks isDestroy before
 * touching the view. onViewDestroy sets that flag before cancelling the model's request, so late
 * results are dropped.
 */
package com.jh.ordermeal.mvp.checkfood.presenterimpl

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.jh.basic.BasePresenter
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.ordermeal.mvp.checkfood.imodel.ISmartCheckFoodOrderDetailsModel
import com.jh.ordermeal.mvp.checkfood.iview.ISmartCheckFoodOrderDetailsView
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.waiterorder.bean.adapterdata.CouponGoodsAdapterBean
import com.jh.waiterorder.bean.response.FullGiftProductsBean1

class SmartCheckFoodOrderDetailsPreImpl :
    BasePresenter<ISmartCheckFoodOrderDetailsModel, ISmartCheckFoodOrderDetailsView>() {
    /**
     * Set once in onViewDestroy and never cleared; every callback below returns early once it is
     * true.
     */
    private var isDestroy = false
    override fun onViewDestroy() {
        isDestroy = true
        model?.cancelRequest()
    }
    /**
     * A null operationType goes to the model as null but reaches the view as ""; shopId is "" when
     * the caller leaves it out.
     */
    fun handleOperation(operationType: String?, orderId: String?, subOrderId: String?, content: String?, shopId: String = "") {
        model.handleOperation(
            operationType, orderId, subOrderId, content, shopId,
            object : ICallBack<OperationResponseBean> {
                override fun success(mBean: OperationResponseBean) {
                    if (isDestroy) {
                        return
                    }
                    // Success always reports an empty message and true to the view, along with the
                    // response and the operation type.
                    view.handleOperation("", true, mBean, operationType ?: "")
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    if (isDestroy) {
                        return
                    }
                    view.showToast(errMsg)
                }

            })
    }

    fun hideKeyBoard(context: Context, v: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0) //强制隐藏键
    }

    fun getOrderDetails(orderType: Int, orderId: String, shopId: String = "") {
        model.getOrderDetails(orderType, orderId, shopId, object : ICallBack<OrderListBean.ItemsBean> {
            override fun success(mBean: OrderListBean.ItemsBean) {
                if (isDestroy) {
                    return
                }
                view.handleOrderDetails(mBean)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) {
                    return
                }
                // Failure is reported as a null detail, and the error message and no-network flag
                // are dropped, so the view must treat null as failure.
                view.handleOrderDetails(null)
            }

        })
    }

    /**
     * Builds one enabled adapter row per gift product, in input order, copying seven fields; an
     * empty list gives an empty result.
     */
    fun handleCouponGoodsAdapterData(
        mList: List<FullGiftProductsBean1>,
        type: Int
    ): MutableList<CouponGoodsAdapterBean> {
        val mAdapterList = mutableListOf<CouponGoodsAdapterBean>()
        for (i in mList.indices) {
            val mBean = CouponGoodsAdapterBean().apply {
                productId = mList[i].productId
                productName = mList[i].productName
                count = mList[i].count
                price = mList[i].price
                skuId = mList[i].skuId
                skuName = mList[i].skuName
                productPicture = mList[i].productPicture
                isEnabled  = true
            }
            mAdapterList.add(mBean)
        }
        return mAdapterList
    }
}
