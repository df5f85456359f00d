/*
 * Runs two network requests for the meal shop screen and returns their results through ICallBack:
 * a GET that searches a shop's products by key, and a POST of a JSON array that asks whether the
 * listed items can be confirmed as an order. Both requests are tagged with this instance, so
 * cancelRequest stops any of them still pending through the shared OkHttp client.
 */
package com.jh.waiterorder.mvp.modelimpl

import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.net.HttpUrl
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.okhttp.SmartOkhttpOperation
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.waiterorder.bean.request.IsCanSureOrderBean
import com.jh.waiterorder.bean.response.CanSureOrderBean
import com.jh.waiterorder.bean.response.MealShopListBean
import com.jh.waiterorder.mvp.imodel.MealShopListSearchModel

class MealShopListSearchModelImpl:MealShopListSearchModel{
    override fun getMealShopListSearch(key: String, iCallBack: ICallBack<MutableList<MealShopListBean.ProductsBeanX>>) {
        NetWorkGetHelper.getInstance().getJsonObject(
            HttpUrl.getMealShopListSearch(key), null
        )
            .tag(this)
            .enqueue(object : GsonResponseHandler<List<MealShopListBean.ProductsBeanX>>() {
                override fun onSuccess(
                    statusCode: Int,
                    response: List<MealShopListBean.ProductsBeanX>
                ) {
                    // An empty list is reported through fail rather than success, with the same
                    // fixed message and false flag as a network failure, so callers cannot tell
                    // "no products" apart from "request failed".
                    if (response.isEmpty()) {
                        iCallBack.fail("该商店内没有相关的商品哦~\n更多商品开发中,敬请期待", false)
                    } else {
                        // toMutableList turns the read-only List that Gson returns into the
                        // MutableList type the callback declares.
                        iCallBack.success(response.toMutableList())
                    }
                }

                override fun onFailure(statusCode: Int, errorMsg: String?) {
                    // statusCode and errorMsg are dropped here; only the fixed message reaches the
                    // caller.
                    iCallBack.fail("该商店内没有相关的商品哦~\n更多商品开发中,敬请期待", false)
                }
            })
    }

    override fun isCanSureOrder(
        mList: MutableList<IsCanSureOrderBean>,
        iCallBack: ICallBack<MutableList<CanSureOrderBean>>
    ) {
        // The whole mList is serialized as the JSON array body of the request.
        NetWorkPostHelper.getInstance().postJsonArray(
            HttpUrl.isCanSureOrder(), mList
        )
            .tag(this)
            .enqueue(object : GsonResponseHandler<List<CanSureOrderBean>>() {
                override fun onSuccess(
                    statusCode: Int,
                    response: List<CanSureOrderBean>
                ) {
                    iCallBack.success(response.toMutableList())
                }

                override fun onFailure(statusCode: Int, errorMsg: String?) {
                    // The Kotlin string template inserts errorMsg as is, so a null value appears
                    // as the text "null" after the prefix.
                    iCallBack.fail("error信息:$errorMsg", false)
                }
            })
    }

    override fun cancelRequest() {
        // Cancellation works by tag, so it only matches requests tagged with this same instance,
        // from either method.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }
}
