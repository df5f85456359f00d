/*
 * Takes an amount string and shows a refund confirmation dialog for it, handing itself over so the
 * dialog can read the payment entry.
 */
package com.jh.waiterorder.ui.activity

import com.jh.ordermeal.responses.PaymentAmountsBean

class PayInfoAmountLambda(val outer: PayInfoLambda, val data: PaymentAmountsBean) : (String) -> Unit {
  override fun invoke(it: String) {
    RefundConfirmDialog(
      this, it,
      context = outer.outer.outer,
      cancelMsg = "取消",
      sureMsg = "确认"
    ).show()
  }
}
