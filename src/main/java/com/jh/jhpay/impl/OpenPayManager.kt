/*
 * Each method either forwards to a static opener or answers at once; the class keeps no state, so
 * one instance serves any number of calls.
 */
package com.jh.jhpay.impl

import android.content.Context
import com.jh.jhpay.ui.activitys.PayCodeScanInfoActivity
import com.jh.jhpay.ui.activitys.PayModeInfoActivity
import com.jh.paymentcomponentinterface.callback.IOpenPayManager
import com.jh.paymentcomponentinterface.callback.PayInfoCallBack

/**
 * The payment component ("payment"/"IOpenPayManager"): opens its pay page and code page. No pay
 * SDK is joined in this build, so a payment handed to openPayManager stays unpaid.
 */
class OpenPayManager : IOpenPayManager {

    override fun openPayManager(context: Context, orderId: String, payMode: Int, callBack: PayInfoCallBack) {
        // Reports the passed pay mode as failed at once, on the calling thread, with no page or
        // request; when PayModeInfoClickListener calls this, its PayModeInfoCallBack gets the
        // failure right after the confirm tap.
        callBack.failed(payMode, "未支付")
    }

    override fun openPaymentCenter(
        context: Context, businessType: String, businessHomeLink: String?,
        businessViewOrderLink: String?, openUIType: String?, businessOrderId: String
    ) {
        // Null links become empty strings before the pay page opens.
        PayModeInfoActivity.openPayModeInfoActivity(
            context, businessType, businessHomeLink ?: "", businessViewOrderLink ?: "", businessOrderId
        )
    }

    override fun openPayCodeScanInfoActivity(
        context: Context, orderId: String, price: String, pathSource: String, shopId: String,
        scanInfo: String, payMode: Int, icon: String?, name: String?, paymentTypeId: String?, payInfoId: String?
    ) {
        PayCodeScanInfoActivity.openPayCodeScanInfoActivity(
            context, orderId, price, pathSource, shopId, scanInfo, payMode, icon, name, paymentTypeId, payInfoId
        )
    }
}
