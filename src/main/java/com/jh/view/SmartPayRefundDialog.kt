/*
 * Shows a centered dialog with a payment method's name and its refund amount, lets the amount be
 * changed through a nested price dialog, and passes the final amount string to callBack on
 * confirm. payAmount is a var shared by the edit and confirm handlers, so an edit made before
 * confirming is the value that gets returned.
 */
package com.jh.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jh.ordermeal.R
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog

/**
 * 支付方式退款金额弹窗
 */
class SmartPayRefundDialog(val mActivity: Activity, val payName: String, var payAmount: String, callBack: (String) -> Unit) {

    init {
        SmartDialog().init(mActivity)
            .layoutRes(R.layout.lay_smart_pay_refund_dialog)
            .bindViewListener(object : BindViewListener {
                override fun bind(root: View, dialog: BaseSmartDialog) {
                    val tv_pay_name = root.findViewById<TextView>(R.id.tv_pay_name)
                    val tv_pay_amount = root.findViewById<TextView>(R.id.tv_pay_amount)
                    val tv_pay_edit = root.findViewById<TextView>(R.id.tv_pay_edit)
                    val tv_sure = root.findViewById<TextView>(R.id.tv_sure)
                    val tv_cancel = root.findViewById<TextView>(R.id.tv_cancel)

                    tv_pay_name.text = payName
                    // The amount is parsed and shown with two decimals, so "12.5" appears as
                    // ¥12.50.
                    tv_pay_amount.text = String.format("¥%.2f", payAmount.toDouble())

                    tv_cancel.setOnClickListener {
                        dialog.cancel()
                    }

                    tv_sure.setOnClickListener {
                        // The raw amount string is returned, not the formatted label text.
                        callBack.invoke(payAmount)
                        dialog.cancel()
                    }

                    tv_pay_edit.setOnClickListener {
                        // The current amount is passed to the price dialog; a blank result leaves
                        // both payAmount and the label unchanged.
                        SmartSetPriceDialog(mActivity, 100, 0.0, payAmount.toDouble(), payAmount.toDouble()) {
                            if (it.isNotBlank()){
                                payAmount = it
                                tv_pay_amount.text = String.format("¥%.2f", payAmount.toDouble())
                            }
                        }
                    }
                }
            })
            .animDuration(500)
            .gravity(Gravity.CENTER)
            .animEnable(false)
            .cancelableOutside(true)
            .display()

    }

}
