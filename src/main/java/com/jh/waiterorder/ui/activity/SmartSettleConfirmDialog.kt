package com.jh.waiterorder.ui.activity

import android.widget.TextView
import com.jh.eventControler.EventControler
import com.jh.qgp.dto.OrderOperation
import com.jh.qgp.event.EventBusOrderDetailsBean
import com.jh.qgp.event.EventBusOrderListRefreshBean
import com.jh.qgp.view.TipDialog

/**
 * Asks whether to leave the checkout before the order is settled. Confirming posts the same
 * list-refresh and detail events as the title bar's back button, then closes the screen.
 */
class SmartSettleConfirmDialog(
    private val outer: SmartSettleCancelClickListener,
    private val activity: SmartSettleAccountActivity,
    cancelMsg: String?,
    sureMsg: String?
) : TipDialog(activity, cancelMsg, sureMsg) {

    override fun onSureClick() {
        EventControler.getDefault()
            .post(EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT, activity.orderId))
        EventControler.getDefault().post(EventBusOrderDetailsBean(activity.orderId))
        activity.finish()
    }

    override fun setMsgToTip(tipView: TextView?) {
        tipView?.text = "订单还未完成结账，确认要离开吗?"
    }
}
