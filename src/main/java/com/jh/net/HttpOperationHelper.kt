/*
 * Top-level helpers that send network requests and route their results to a callback, a toast or a
 * new screen. getClosingMode fetches a checkout mode and passes its data to the caller's
 * ICallBack. handleSignActivity works out a usable shop id: it uses the one given, or asks the
 * server to convert the store id. It then hands the shop id to handleSignInfo. That request
 * fetches the shop's signing details and opens either SmartSignUpStateActivity or
 * SmartSignUpActivity.
 */
package com.jh.net

import android.app.Activity
import android.content.Context

import com.jh.app.util.BaseToast
import com.jh.bean.SmartSignInfoBean
import com.jh.bean.StoreIdConversionShopIdInfoBean
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.utils.Utils
import com.jh.waiterorder.bean.CheckoutModeBean
import com.jh.waiterorder.bean.Data
import com.jh.workbench.ui.SmartSignUpActivity
import com.jh.workbench.ui.SmartSignUpStateActivity

/**
 * The result arrives asynchronously through mCallBack. success receives the response's data, or
 * null when the body parsed to null.
 */
fun getClosingMode(mActivity: Activity, mCallBack: ICallBack<Data>) {
    val mRequestBuild = NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getClosingMode(), null)
    mRequestBuild.enqueue(object : GsonResponseHandler<CheckoutModeBean>() {
        override fun onSuccess(statusCode: Int, response: CheckoutModeBean?) {
            // If the activity is finishing or destroyed, no callback is invoked at all, so the
            // caller gets neither success nor fail.
            if (mActivity.isFinishing || mActivity.isDestroyed) {
                return
            }
            if(response==null){
                mCallBack.success(null)
                return
            }
            mCallBack.success(response.data)
        }

        // This path has no lifecycle check, so fail is delivered even after the activity has gone
        // away.
        override fun onFailure(statusCode: Int, error_msg: String) {
            mCallBack.fail(error_msg,false)
        }
    })
}

/**
 *处理获取到的商家信息
 */
fun handleSignActivity(
    mContext: Context,
    shopId: String,
    storeId: String,
    signShopModel: String?,
    homePage: String
) {
    // With neither id there is nothing to look up. The user is told and the home page is closed
    // without any request being sent.
    if (shopId.isBlank() && storeId.isBlank()) {
        BaseToast.getInstance(mContext, "未获取到商家信息").show()
        Utils.finishActivity(homePage)
        return
    }
    // Only the store id is known here, so an extra round trip converts it to a shop id before the
    // signing details can be requested.
    if (shopId.isBlank()) {
        val mRequestBuild =
            NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getShopIdByStoreId(storeId), null)
        mRequestBuild.enqueue(object : GsonResponseHandler<StoreIdConversionShopIdInfoBean>() {
            override fun onSuccess(
                statusCode: Int,
                response: StoreIdConversionShopIdInfoBean
            ) {
                val shopId = response.shopId
                // A conversion that returns a null or blank shop id is handled the same way as a
                // failed request.
                if (shopId.isNullOrBlank()) {
                    BaseToast.getInstance(mContext, "未获取到商家信息").show()
                    Utils.finishActivity(homePage)
                } else {
                    // A null signShopModel falls back to "0" here and in the else branch, so
                    // handleSignInfo always receives a non-null model.
                    handleSignInfo(mContext, shopId, signShopModel?:"0", homePage)
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                BaseToast.getInstance(mContext, "未获取到商家信息").show()
                Utils.finishActivity(homePage)
            }
        })
    } else {
        handleSignInfo(mContext, shopId, signShopModel?:"0", homePage)
    }


}

private fun handleSignInfo(
    mContext: Context,
    shopId: String,
    signShopModel: String,
    homePage: String
) {
    val mRequestBuild =
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getSignInfo(signShopModel), null)
    // The shop-scoped header is only attached for a non-blank id. Both callers in this file
    // already guarantee that, so from them the header is always set.
    if (shopId.isNotBlank()) {
        mRequestBuild.headers(SmartNetHeaderHelper.getHeader(shopId, null))
    }
    mRequestBuild.enqueue(object : GsonResponseHandler<SmartSignInfoBean>() {
        override fun onSuccess(statusCode: Int, response: SmartSignInfoBean?) {
            // A null body is dropped silently, with no toast and no navigation.
            if (response == null) return
            val hasSign = response.hasSign
            // A null or whitespace-only discountOff becomes "", so both screens receive a non-null
            // string.
            val disCountOff = if (response.discountOff.isNullOrBlank()) "" else response.discountOff
            // hasSign alone decides which screen opens. Both screens receive the same nineteen
            // arguments, in the same order.
            if (hasSign) {
                SmartSignUpStateActivity.openSmartSignUpStateActivity(
                    mContext,
                    shopId,
                    response.name,
                    response.icon,
                    response.address,
                    hasSign,
                    disCountOff,
                    signShopModel,
                    homePage,
                    response.isSelfBillTitle,
                    response.isSelfBillHint,
                    response.isSelfBill,
                    response.rule,
                    response.ruleTitle,
                    response.ruleLink,
                    response.discountOffTitle,
                    response.discountOffHint,
                    response.discountOffMax,
                    response.discountOffMin
                )
            } else {
                SmartSignUpActivity.openSmartSignUpActivity(
                    mContext,
                    shopId,
                    response.name,
                    response.icon,
                    response.address,
                    hasSign,
                    disCountOff,
                    signShopModel,
                    homePage,
                    response.isSelfBillTitle,
                    response.isSelfBillHint,
                    response.isSelfBill,
                    response.rule,
                    response.ruleTitle,
                    response.ruleLink,
                    response.discountOffTitle,
                    response.discountOffHint,
                    response.discountOffMax,
                    response.discountOffMin
                )
            }
        }

        // Unlike the shop-id lookup failure, this path shows the server's message but does not
        // close the home page.
        override fun onFailure(statusCode: Int, error_msg: String?) {
            BaseToast.getInstance(mContext, error_msg).show()
        }
    })
}
