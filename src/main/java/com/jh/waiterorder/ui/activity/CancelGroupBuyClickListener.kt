/*
 * Asks the user to confirm with a fixed message and, on confirm, calls reqDelCouponNet for the
 * current order and shop with the code "53".
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import android.widget.TextView
import com.jh.qgp.view.TipDialog

internal class CancelGroupBuyClickListener(private val activity: SmartSettleAccountActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        object :TipDialog(activity,"取消","确认"){
            override fun setMsgToTip(tipView: TextView) {
                tipView.text = "确认要撤销团购券吗?"
            }

            override fun onSureClick() {
                // The request matches the other cancel listeners; only the final code string
                // differs.
                activity.mViewModel.reqDelCouponNet(
                    activity,
                    activity.orderId,
                    activity.shopId,
                    "53"
                )
            }

        }.show()
    }


}
