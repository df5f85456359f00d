/*
 * Handles the title bar's back action for the settlement screen. Every exit path posts two events,
 * an order-list refresh tagged CLOSE_ACCOUNT and an order-details event for the same orderId, and
 * then finishes the activity. The one exception is an order marked isSettlement with a realAmount
 * of zero or less: there a confirm dialog must be accepted first. Right and center clicks do
 * nothing.
 */
package com.jh.waiterorder.ui.activity

import android.widget.TextView
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.qgp.dto.OrderOperation
import com.jh.qgp.event.EventBusOrderDetailsBean
import com.jh.qgp.event.EventBusOrderListRefreshBean
import com.jh.qgp.view.TipDialog

 class SmartSettleAccountTitleBarListener(private val activity:SmartSettleAccountActivity) :JHTitleBar.OnViewClickListener{
    override fun onLeftClick() {
        activity.orderDetailsBean?.let {
            // For example, isSettlement true with realAmount 0 shows the dialog, while realAmount
            // 5 or isSettlement false leaves at once.
            if (it.isSettlement && it.realAmount <= 0) {
                object : TipDialog(activity, "取消", "确认") {
                    override fun setMsgToTip(tipView: TextView?) {
                        tipView?.text = "订单还未完成结账，确认要离开吗?"
                    }

                    /**
                     * Confirming runs the same two posts and finish as the direct exit below;
                     * cancelling keeps the user on the screen.
                     */
                    override fun onSureClick() {
                        EventControler.getDefault()
                            .post(
                                EventBusOrderListRefreshBean(
                                    OrderOperation.CLOSE_ACCOUNT,
                                    activity.orderId
                                )
                            )
                        EventControler.getDefault()
                            .post(EventBusOrderDetailsBean(activity.orderId))
                        activity.finish()
                    }
                }.show()
            } else {
                EventControler.getDefault()
                    .post(
                        EventBusOrderListRefreshBean(
                            OrderOperation.CLOSE_ACCOUNT,
                            activity.orderId
                        )
                    )
                EventControler.getDefault().post(EventBusOrderDetailsBean(activity.orderId))
                activity.finish()
            }
        }?:run {
            EventControler.getDefault()
                .post(
                    EventBusOrderListRefreshBean(
                        OrderOperation.CLOSE_ACCOUNT,
                        activity.orderId
                    )
                )
            EventControler.getDefault().post(EventBusOrderDetailsBean(activity.orderId))
            activity.finish()
        }
    }

    override fun onRightClick() {
        //不处理
    }

    override fun onCenterClick() {
        //不处理
    }

}
