/*
 * Refund confirmation dialog: confirming asks the view model to delete the payment entry for the
 * given amount, with order and shop ids taken from the object four outer links up.
 */
package com.jh.waiterorder.ui.activity

import android.content.Context
import android.widget.TextView
import com.jh.qgp.view.TipDialog

class RefundConfirmDialog(private val outer: PayInfoAmountLambda, private val amount:String, context: Context, cancelMsg: String?, sureMsg: String?) : TipDialog(context, cancelMsg, sureMsg) {

  override fun onSureClick() {
    outer.outer.outer.outer.mViewModel.reqDelPayTypeNet(
      outer.outer.outer.outer,
      outer.outer.outer.outer.orderId,
      outer.outer.outer.outer.shopId,
      outer.data.id,
      amount
    )
  }

  override fun setMsgToTip(tipView: TextView?) {
    tipView?.text = "退款金额将原路返还顾客账户，确认要退款吗?"
  }

}
