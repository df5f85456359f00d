/*
 * Turns a payment outcome into a call to PayStatusActivity, passing the order fields held by the
 * activity. Success passes 2, while failure and cancellation pass 3 after showing a toast.
 */
package com.jh.jhpay.ui.activitys

import com.jh.paymentcomponentinterface.callback.PayInfoCallBack

class PayModeInfoCallBack(private val activity: PayModeInfoActivity) : PayInfoCallBack {
    override fun success() {
        // The success link name, URL and seconds are passed only when successedUrl has text; a
        // null bean counts as blank.
        if (activity.payModeInfoBean?.successedUrl.isNullOrBlank()) {
            PayStatusActivity.openPayStatusActivity(activity, activity.businessType, activity.businessHomeLink, activity.businessViewOrderLink, 2, activity.businessOrderId)
        } else {
            PayStatusActivity.openPayStatusActivity(activity, activity.businessType, activity.businessHomeLink, activity.businessViewOrderLink, 2, activity.businessOrderId, activity.payModeInfoBean?.successedLinkName, activity.payModeInfoBean?.successedUrl, activity.payModeInfoBean?.successedLinkSeconds)
        }
    }

    override fun failed(code: Int, message: String?) {
        // The toast is shown only for a message with text; the status page opens either way.
        if (!message.isNullOrBlank()) activity.showToast(message)
        PayStatusActivity.openPayStatusActivity(activity, activity.businessType, activity.businessHomeLink, activity.businessViewOrderLink, 3, activity.businessOrderId)
    }

    override fun cancel() {
        activity.showToast("取消支付")
        PayStatusActivity.openPayStatusActivity(activity, activity.businessType, activity.businessHomeLink, activity.businessViewOrderLink, 3, activity.businessOrderId)
    }
}
