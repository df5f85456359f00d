/*
 * Shows a confirm dialog with cancel and confirm buttons when the coupon-removal control is
 * tapped. On confirm it asks the activity's view model to delete the discount of kind "10" for the
 * current order and shop.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import android.widget.TextView
import com.jh.qgp.view.TipDialog

 internal class CancelCouponClickListener(private val activity: SmartSettleAccountActivity) :View.OnClickListener{
    override fun onClick(v: View?) {
        object :TipDialog(activity,"取消","确认"){
            override fun setMsgToTip(tipView: TextView) {
                // The wording depends on isSettlement, and the !! means orderDetailsBean must
                // already be loaded before this click is handled.
                if (activity.orderDetailsBean!!.isSettlement) {
                    tipView.text = "撤销后优惠券不可恢复，确认要撤销券吗?"
                } else {
                    tipView.text = "确认要撤销优惠券吗?"
                }
            }

            override fun onSureClick() {
                activity.mViewModel.reqDelCouponNet(
                    activity,
                    activity.orderId,
                    activity.shopId,
                    "10"
                )
            }

        }.show()
    }
}
