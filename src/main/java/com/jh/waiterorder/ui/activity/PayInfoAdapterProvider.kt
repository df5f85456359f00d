/*
 * Builds the payment-list adapter for SmartSettleAccountActivity and turns item-child clicks into
 * requests to revoke a payment. Each click first checks whether the order is settled. If it is,
 * the row's payment type chooses between the refund dialog and a confirm dialog that names the
 * type. If it is not, a generic confirm dialog is shown. Both confirm dialogs end in the view
 * model's reqDelPayTypeNet, using the activity's order and shop ids and the row's payment id.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jh.ordermeal.responses.PaymentAmountsBean
import com.jh.qgp.view.TipDialog
import com.jh.view.SmartPayRefundDialog
import com.jh.waiterorder.adapter.PayInfoAdapter

/**
 * Acts as a factory function, so each call returns a new adapter that starts with an empty list.
 */
class PayInfoAdapterProvider(private val activity: SmartSettleAccountActivity) : () -> PayInfoAdapter {
    val outer get() = activity

    override fun invoke(): PayInfoAdapter {
        val adapter: PayInfoAdapter = PayInfoAdapter(activity, java.util.ArrayList())
        adapter.setOnItemChildClickListener(object : PayInfoLambda(this) {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // orderDetailsBean must be loaded before any row is tapped, because the non-null
                // assertion throws if it is still null.
                if ((activity.orderDetailsBean)!!.isSettlement) {
                    val paymentAmountsBean: PaymentAmountsBean = adapter!!.data.get(i) as PaymentAmountsBean
                    // These payment types are revoked through the refund dialog, the others through a confirm dialog
                    when (paymentAmountsBean.paymentTypeId) {
                        "00000000-0000-0000-0000-000000000002", "00000000-0000-0000-0000-000000000003", "00000000-0000-0000-0000-000000000004", "00000000-0000-0000-0000-000000000005" -> {
                            // The refund dialog's returned value goes, once confirmed, to the delete
                            // request; the confirm dialogs pass an empty string instead.
                            SmartPayRefundDialog(activity, paymentAmountsBean.paymentTypeName, paymentAmountsBean.amount.toString(), PayInfoAmountLambda(this, paymentAmountsBean))
                            // Returning here skips the confirm dialog below, so these payment
                            // types get only the refund dialog.
                            return
                        }
                    }
                    object : TipDialog(activity, "取消", "确认") {
                        override fun onSureClick() {
                            activity.mViewModel.reqDelPayTypeNet(activity, activity.orderId, activity.shopId, paymentAmountsBean.id, "")
                        }

                        override fun setMsgToTip(tipView: TextView?) {
                            tipView?.setText("确认要撤销" + paymentAmountsBean.paymentTypeName + "吗?")
                        }
                    }.show()
                } else {
                    object : TipDialog(activity, "取消", "确认") {
                        override fun onSureClick() {
                            // The row is looked up only when the user confirms, using the position
                            // captured at tap time.
                            val itemsBean: PaymentAmountsBean = adapter!!.data.get(i) as PaymentAmountsBean
                            activity.mViewModel.reqDelPayTypeNet(activity, activity.orderId, activity.shopId, itemsBean.id, "")
                        }

                        override fun setMsgToTip(tipView: TextView?) {
                            tipView?.setText("撤销后支付金额按原路径退回，确认要撤销吗?")
                        }
                    }.show()
                }
            }
        })
        return adapter
    }
}
