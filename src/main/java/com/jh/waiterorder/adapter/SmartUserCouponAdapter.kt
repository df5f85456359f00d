/*
 * Binds each coupon into a row with four parts: a two-size amount built with SpanUtils, the
 * direction text, a validity range, and a selection icon chosen by defaultSelected.
 */
package com.jh.waiterorder.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.ordermeal.R
import com.jh.qgp.utils.SpanUtils
import com.jh.waiterorder.bean.AllCouponBean

class SmartUserCouponAdapter(
    val mContext: Context,
    val mList: List<AllCouponBean.DataBean.CouponsBean>
) :
    BaseQuickAdapter<AllCouponBean.DataBean.CouponsBean, BaseViewHolder>(R.layout.lay_smart_coupon_item, mList) {
    override fun convert(
        helper: BaseViewHolder,
        item: AllCouponBean.DataBean.CouponsBean
    ) {
        //设置金额
        item.let {
            SpanUtils.with(helper.getView<TextView>(R.id.tv_amount))
                .append("¥").setFontSize(14, true)
                .append(it.discountValue).setFontSize(28, true)
                .create()
            helper.setText(R.id.tv_des, it.direction.toString())
            // Each timestamp keeps only the text before its first T, and the two parts are joined
            // with a hyphen; a value with no T is shown whole.
            helper.setText(R.id.tv_time, "${it.beginTime.split("T")[0]}-${it.endTime.split("T")[0]}")
            if (it.defaultSelected) {
                // Both branches set an icon, so a recycled row never keeps the previous item's
                // selection state.
                helper.setImageResource(R.id.iv_select, R.drawable.icon_smart_ecomm_select)
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.icon_smart_ecomm_circle_unselect1)
            }
        }
    }


}
