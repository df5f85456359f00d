/*
 * Handles a click by opening a CheckUserInfoDialog built from the activity's shop and order ids.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import com.jh.view.CheckUserInfoDialog

internal class NoUserInfoClickListener(private val activity: SmartSettleAccountActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        CheckUserInfoDialog(activity, activity.shopId, activity.orderId) {
            // The lambda given to the dialog re-requests the order details with type "3".
            activity.mViewModel.reqOrderDetailsNet(activity, activity.orderId, "3", activity.shopId)
        }
    }
}
