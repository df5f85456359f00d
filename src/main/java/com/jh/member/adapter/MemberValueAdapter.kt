/*
 * Renders recharge configurations as fixed-size draggable cards. A blank id marks an add
 * placeholder: only ll_lay2 is shown, dragging is off, and taps on it reach the adapter's
 * child-click listener. Other cards show ll_lay1 with the credited amount in a font shrunk to fit,
 * the payment line, an optional coupon, and a delete button reported through the same listener;
 * these cards can be dragged.
 */
package com.jh.member.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.TextView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.jh.member.bean.MemRechargeConfigsBean
import com.jh.ordermeal.R
import com.jh.qgp.helper.SmartDraggableViewHolder
import com.jh.qgp.utils.HandleStrHelper
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.ViewUtils

class MemberValueAdapter(mContext: Context, val mList: List<MemRechargeConfigsBean>) :
    BaseItemDraggableAdapter<MemRechargeConfigsBean, SmartDraggableViewHolder>(R.layout.lay_smart_member_value_item, mList) {

    /**
     * Card size is 44% by 27% of the screen width, e.g. 475.2 by 291.6 for a width of 1080; both
     * are computed once, on first bind.
     */
    private val layWidthSize by lazy { ViewUtils.getWidth(mContext) * 0.44 }
    private val layHeightSize by lazy { ViewUtils.getWidth(mContext) * 0.27 }

    override fun convert(helper: SmartDraggableViewHolder, item: MemRechargeConfigsBean) {
        ViewUtils.setViewSize(helper.getView(R.id.rl_all), layWidthSize, layHeightSize)
        // Both branches set visibility, drag state and listeners, so a recycled holder never
        // carries over the other card type's state.
        if (item.id.isNullOrBlank()) {
            helper.setGone(R.id.ll_lay1, false)
            helper.setGone(R.id.ll_lay2, true)
            helper.setGone(R.id.iv_delete, false)
            ViewUtils.setViewSize(helper.getView(R.id.ll_lay2), layWidthSize, layHeightSize)
            helper.setCanDrag(false)
            helper.addOnClickListener(R.id.ll_lay2)
        } else {
            helper.setGone(R.id.ll_lay1, true)
            helper.setGone(R.id.ll_lay2, false)
            helper.setGone(R.id.iv_delete, true)
            ViewUtils.setViewSize(helper.getView(R.id.ll_lay1), layWidthSize, layHeightSize)
            var size = 24f

            // shrink the font until the amount fits, but not below 14
            var textWidth = HandleStrHelper.getTextWidth(item.realAmount + "元", ViewUtils.dip2px(mContext, size))
            // Available width is the card width minus 30dp converted to pixels; the whole string,
            // amount plus 元, is measured at the current size.
            val maxWidth = layWidthSize - ViewUtils.dip2px(mContext, 30f)
            // Sizes step 24, 22 and down to 14. If 14 still overflows, size stays at 14 and the
            // loop exits there.
            while (textWidth > maxWidth) {
                size -= 2f
                if (size < 14) {
                    size = 14f
                    break
                }
                textWidth = HandleStrHelper.getTextWidth(item.realAmount + "元", ViewUtils.dip2px(mContext, size))
            }
            Log.e("kkkk", "${size}----")

            // 元 is drawn at 58% of the amount size, truncated by toInt: 24 gives 13 and 14 gives
            // 8. The true flag makes both sizes dp.
            SpanUtils.with(helper.getView<TextView>(R.id.tv_amount))
                .append(item.realAmount)
                .setFontSize(size.toInt(), true)
                .append("元")
                .setFontSize((size * 0.58).toInt(), true)
                .create()
            // Payment line puts the paid amount in orange between 充值 and 元 in dark grey.
            SpanUtils.with(helper.getView<TextView>(R.id.tv_real_amount))
                .append("充值")
                .setForegroundColor(Color.parseColor("#2d2f32"))
                .append(item.paymentAmount)
                .setForegroundColor(Color.parseColor("#f76b2d"))
                .append("元")
                .setForegroundColor(Color.parseColor("#2d2f32"))
                .create()
            // Only null or empty hides the coupon, so a blank string such as " " still shows the
            // row.
            if (item.coupon.isNullOrEmpty()) {
                helper.setGone(R.id.tv_coupon, false)
            } else {
                helper.setGone(R.id.tv_coupon, true)
                helper.setText(R.id.tv_coupon, item.coupon)
            }
            // Delete taps go through the child-click listener, just as ll_lay2 taps do for the
            // placeholder.
            helper.addOnClickListener(R.id.iv_delete)
            helper.setCanDrag(true)
        }
    }
}
