/*
 * Renders one row per payment with its type name and its amount to two decimals, so 12.5 becomes
 * "¥12.50". A row with a positive refund shows the refunded sum instead of the cancel control.
 */
package com.jh.waiterorder.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.ordermeal.R
import com.jh.ordermeal.responses.PaymentAmountsBean

class PayInfoAdapter(
    val mContext: Context,
    val mList: MutableList<PaymentAmountsBean>
) :
    BaseQuickAdapter<PaymentAmountsBean, BaseViewHolder>(R.layout.lay_pay_info_item, mList) {
    override fun convert(helper: BaseViewHolder, item: PaymentAmountsBean) {
        helper.let {
            it.setText(R.id.tv_pay_name, item.paymentTypeName)
            it.setText(R.id.tv_pay_amount, "¥" + String.format("%.2f", item.amount))
            if (item.refundAmount > 0) {
                it.setGone(R.id.tv_pay_cancel, false)
                it.setGone(R.id.tv_refund_amount, true)
                it.setText(R.id.tv_refund_amount, String.format("已退款:¥%.2f", item.refundAmount))
            }else{
                it.setGone(R.id.tv_refund_amount, false)
                it.setGone(R.id.tv_pay_cancel, true)
                // Registers the cancel view as a child click so the adapter's item-child click
                // listener receives taps; refunded rows keep this view hidden.
                it.addOnClickListener(R.id.tv_pay_cancel)
            }
        }
    }
}
