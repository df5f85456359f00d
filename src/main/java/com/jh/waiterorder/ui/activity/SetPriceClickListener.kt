/*
 * Opens SmartSetPriceDialog with the order's total and real amounts. It turns the entered value
 * into a one-item ReqDiscountBean list, which it sends through reqAddCouponNet.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import com.jh.view.SmartSetPriceDialog
import com.jh.waiterorder.bean.ReqDiscountBean

internal class SetPriceClickListener(private val activity: SmartSettleAccountActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing bean or amount falls back to 0.0, so the dialog always receives numbers.
        SmartSetPriceDialog(activity, 0, activity.orderDetailsBean?.totalAmount?:0.0, activity.orderDetailsBean?.realAmount?:0.0){
            if (it.isNotBlank()) {
                val reqDiscountBean = mutableListOf<ReqDiscountBean>()
                reqDiscountBean.add(
                    ReqDiscountBean(it.toDouble(), 0, "", 54)
                )
                activity.mViewModel.reqAddCouponNet(
                    activity,
                    activity.orderId,
                    activity.shopId,
                    reqDiscountBean
                )
            }
        }
    }

}
