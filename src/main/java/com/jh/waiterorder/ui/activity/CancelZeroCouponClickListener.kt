/*
 * Asks the user to confirm with a fixed message and, on confirm, calls reqDelCouponNet for the
 * current order and shop with the code "54".
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import android.widget.TextView
import com.jh.qgp.view.TipDialog

internal class CancelZeroCouponClickListener(private val activity: SmartSettleAccountActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        object :TipDialog(activity,"取消","确认"){
            override fun setMsgToTip(tipView: TextView) {
                tipView.text = "确认要撤销抹零优惠吗?"
            }

            override fun onSureClick() {
                // Code "54" is the same value that SetPriceClickListener puts as the last
                // ReqDiscountBean argument when it adds a discount.
                activity.mViewModel.reqDelCouponNet(
                    activity,
                    activity.orderId,
                    activity.shopId,
                    "54"
                )
            }

        }.show()
    }

}
