/*
 * Binds recharge options to tiles whose size is derived lazily from the screen width, so it is
 * computed once per adapter. Each tile shows realAmount in large type, a line built from amount,
 * and an optional list of coupons. Even positions align left and odd positions align right. The
 * item's isSelect flag only picks the tile background and is not changed here.
 */
package com.jh.electronicwalletcomponent.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.electronicwalletcomponent.R
import com.jh.electronicwalletcomponent.bean.RechargeDiscountBean
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.ViewUtils

class RechargeDiscountAdapter(mContext: Context, mList: MutableList<RechargeDiscountBean>) :
    BaseQuickAdapter<RechargeDiscountBean, BaseViewHolder>(R.layout.lay_smart_recharge_discount_item, mList) {

    /**
     * 44% of the screen width, so a width of 1080 px gives 475.2; it is kept as a Double for
     * ViewUtils.setViewSize.
     */
    private val layWidthSize by lazy {
        ViewUtils.getWidth(mContext) * 0.44
    }

    /**
     * 27% of the screen width, so a width of 1080 px gives 291.6.
     */
    private val layHeightSize by lazy {
        ViewUtils.getWidth(mContext) * 0.27
    }

    override fun convert(helper: BaseViewHolder, item: RechargeDiscountBean) {

        // Reapplied on every bind because view holders are recycled.
        ViewUtils.setViewSize(helper.getView(R.id.ll_lay1), layWidthSize, layHeightSize)
        //设置充值按钮外层背景
        helper.setBackgroundRes(R.id.ll_lay1,
            if (item.isSelect) R.drawable.shape_solid_fcebeb_stroke1_f76b2e_corner10 else R.drawable.shape_solid_eeeeee_corner10)

        val llAll = helper.getView<LinearLayout>(R.id.ll_all)
        // Positions 0, 2 and 4 align left, and 1, 3 and 5 align right; both branches set gravity
        // so a recycled holder does not keep the other side's value.
        if (helper.layoutPosition % 2 == 0) {
            llAll.gravity = Gravity.LEFT
        } else {
            llAll.gravity = Gravity.RIGHT
        }

        // Two spans in one TextView: the number at size 24 and the unit at size 14.
        SpanUtils.with(helper.getView(R.id.tv_amount))
            .append(item.realAmount).setFontSize(24, true)
            .append("元").setFontSize(14, true)
            .create()

        // amount gets its own accent color between two dark segments.
        SpanUtils.with(helper.getView(R.id.tv_real_amount))
            .append("充值").setForegroundColor(Color.parseColor("#2d2f32"))
            .append(item.amount).setForegroundColor(Color.parseColor("#f76b2d"))
            .append("元").setForegroundColor(Color.parseColor("#2d2f32"))
            .create()

        // setGone takes visibility, so false hides the row and true shows it.
        if (item.coupons == null || item.coupons.isEmpty()) {
            //不展示第三行
            helper.setGone(R.id.tv_coupon, false)
        } else {
            //展示第三行及内容
            helper.setGone(R.id.tv_coupon, true)
            //拼接显示的赠送内容
            val couponStringBuilder = StringBuilder()
            // One line per coupon, so coupons A and B build "A\nB\n".
            for (couponItem in item.coupons) {
                couponStringBuilder.append(couponItem)
                couponStringBuilder.append("\n")
            }
            // This branch has a non-empty list, so there is a trailing newline to drop, and
            // "A\nB\n" becomes "A\nB".
            couponStringBuilder.deleteCharAt(couponStringBuilder.length - 1)
            helper.setText(R.id.tv_coupon, couponStringBuilder.toString())
        }
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 285 dp at density 1.5 gives 427.5
     * + 0.5 = 428.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

}
