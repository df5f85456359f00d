package com.jh.jhpay.ui.activitys

import android.view.View
import com.jh.component.getImpl.ImplerControl
import com.jh.paymentcomponentinterface.callback.IOpenPayManager

/**
 * The pay page's confirm button: pays the order in the chosen mode through the payment
 * component, whose outcome PayModeInfoCallBack handles.
 */
class PayModeInfoClickListener(private val activity: PayModeInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val payMode = activity.payModeInfoBean?.data?.getOrNull(activity.selectPop) ?: return
        val iOpenPayManager = ImplerControl.getInstance().getImpl("payment", "IOpenPayManager", null) as IOpenPayManager?
        if (iOpenPayManager != null) {
            iOpenPayManager.openPayManager(activity, activity.businessOrderId, payMode.payMode, PayModeInfoCallBack(activity))
        } else {
            activity.showToast("暂不支持此功能")
        }
    }
}
