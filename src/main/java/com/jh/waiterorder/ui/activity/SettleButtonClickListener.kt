/*
 * Handles the settle button in two ways. When realAmount is below zero, it adds a payment entry
 * for the absolute amount through reqAddPayTypeNet. Otherwise it disables the button and sends a
 * Settlement operation through reqOperationNet, asking to release the table only when the
 * clear-platform toggle is both shown and selected.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import com.jh.ordermeal.databinding.ActivitySmartSettleAccountBinding
import com.jh.ordermeal.requsts.OperationRequestBean

internal class SettleButtonClickListener(private val binding: ActivitySmartSettleAccountBinding,private val activity:SmartSettleAccountActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        // Zero goes to the settlement branch, since only a strictly negative amount adds a payment
        // entry.
        if (activity.orderDetailsBean!!.realAmount < 0) {
            activity.mViewModel.reqAddPayTypeNet(
                activity,
                activity.orderId,
                activity.shopId,
                -activity.orderDetailsBean!!.realAmount,
                "00000000-0000-0000-0000-000000000010"
            )
        } else {
            // The button is dimmed and disabled so repeated taps cannot send a second Settlement
            // request; nothing in this listener re-enables it.
            binding.tvSure.alpha = 0.6f
            binding.tvSure.isEnabled = false
            val operationRequestBean = OperationRequestBean()
            operationRequestBean.operationType = "Settlement"
            operationRequestBean.orderId = activity.orderId
            // Both checks are needed, because a hidden toggle can still be selected, and in that
            // case no release is requested.
            if (binding.ivClearPlatform.visibility == View.VISIBLE && binding.ivClearPlatform.isSelected) {
                val propertiesBean = OperationRequestBean.PropertiesBean()
                propertiesBean.releaseTable = "1"
                operationRequestBean.properties = propertiesBean
            }
            activity.mViewModel.reqOperationNet(
                activity,
                activity.shopId,
                "Settlement",
                operationRequestBean,
                activity.orderDetailsBean!!.isSettlement
            )
        }
    }

}
