/*
 * Binds one recharge order card in a list. The paid and gift amounts are styled with SpanUtils,
 * and timestamps are cut to whole seconds. The order's products appear in a nested
 * SmartCheckFoodPicListAdapter, sized from the screen width. Optional rows are shown or hidden on
 * every bind, because a recycled holder keeps whatever the previous item set. convert ends by
 * calling showOperationButton, which rebuilds the bottom buttons and sends their taps to
 * mOperationClick.
 */
package com.jh.ordermeal.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.ordermeal.R
import com.jh.ordermeal.responses.OrderListBean
import com.jh.qgp.dto.OperationsBean
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.ViewUtils
import com.jh.util.DensityUtil

/**
 * mOperationClick, if set, receives the tapped TextView (its tag holds the operation type), the
 * row position and the operation hint; if it is null, taps do nothing.
 */
class SmartMemValueOrderGoodItemAdapter(context: Context, mList: List<OrderListBean.ItemsBean>, val mOperationClick: ((TextView, Int, String) -> Unit)? = null) :
    BaseQuickAdapter<OrderListBean.ItemsBean, BaseViewHolder>(R.layout.lay_mem_value_good_item, mList) {

    /**
     * These are pixel sizes passed to the nested product adapter and computed once per adapter;
     * with a width of 1080, picSize is 198 (198.72 truncated) and lay1Size is 216.
     */
    private var picSize = 0
    private var lay1Size = 0

    init {
        val totalWidth = ViewUtils.getWidth(context)
        picSize = (totalWidth * 0.184).toInt()
        lay1Size = (totalWidth * 0.200).toInt()
    }

    /**
     * A null item skips all binding, so the holder keeps what it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: OrderListBean.ItemsBean?) {
        item?.run {
            // Two decimals are always printed, so 12.5 becomes ¥12.50; the label and the value get
            // separate colors, and only the value is bold.
            val chargeTxt = "¥${String.format("%.2f", totalAmount)}"
            SpanUtils.with(helper.getView<TextView>(R.id.tv_pay_amount))
                .append("充值金额：").setForegroundColor(Color.parseColor("#989a9c"))
                .append(chargeTxt).setBold().setForegroundColor(Color.parseColor("#2d2f32"))
                .create()
            helper.setText(R.id.tv_order_state, item.stateName)
            SpanUtils.with(helper.getView<TextView>(R.id.tv_gift_amount))
                .append("赠送金额：").setForegroundColor(Color.parseColor("#989a9c"))
                .append("¥${String.format("%.2f", item.giftAmount)}").setBold().setForegroundColor(Color.parseColor("#04A174"))
                .create()
            //商品列表
            val rl_good_list = helper.getView<RecyclerView>(R.id.rl_good_list)
            // An order with no products hides the whole product block; otherwise a new layout
            // manager and adapter are set on each bind so the nested list shows this item's
            // products.
            if (item.items.isNullOrEmpty()) {
                helper.setGone(R.id.rl_good, false)
            } else {
                helper.setGone(R.id.rl_good, true)
                rl_good_list.layoutManager = LinearLayoutManager(mContext)
                rl_good_list.adapter = SmartCheckFoodPicListAdapter(mContext, item.items, picSize, lay1Size)
            }

            if (!item.items.isNullOrEmpty()) {
                // Touches on the nested list are forwarded to the card's own view, so a press in
                // the product area still acts on the card; the listener returns the card's result.
                rl_good_list.setOnTouchListener { v, event ->
                    helper.itemView.onTouchEvent(event)
                }
                helper.setGone(R.id.v_line7, false)
                helper.setGone(R.id.tv_num1, false)
                helper.setGone(R.id.iv_back_shadow, false)
            }
            //订单号
            helper.setText(R.id.tv_order_no, item.billNo)

            //订单号
            helper.setText(R.id.tv_order_no, item.billNo)

            //下单时间
            if (subTime.contains(".")) {
                // Everything from the first dot onward is dropped and T becomes a space, so
                // yyyy-MM-ddTHH:mm:ss.SSS is shown as yyyy-MM-dd HH:mm:ss.
                helper.setText(R.id.tv_buy_time, subTime.substring(0, subTime.indexOf(".")).replace("T", " "))
            } else {
                helper.setText(R.id.tv_buy_time, subTime.replace("T", " "))
            }

            //支付时间
            if (item.paymentTime.isNullOrBlank()) {
                // A null or blank payment time removes the whole row; otherwise it is trimmed the
                // same way as the order time.
                helper.setGone(R.id.ll_pay_time, false)
            } else {
                helper.setGone(R.id.ll_pay_time, true)
                if (item.paymentTime.contains(".")) {
                    helper.setText(R.id.tv_pay_time, item.paymentTime.substring(0, item.paymentTime.indexOf(".")).replace("T", " "))
                } else {
                    helper.setText(R.id.tv_pay_time, item.paymentTime.replace("T", " "))
                }
            }

            //打印次数
            val hsl_scroll = helper.getView<HorizontalScrollView>(R.id.hsl_scroll)
            val params = hsl_scroll.layoutParams as ViewGroup.MarginLayoutParams
            // Without catering data, the print count is hidden and the scroll view starts at the
            // edge; with it, the scroll view moves 120dp in and the text reads e.g. 打印次数：3次.
            if (item.catering == null) {
                helper.setGone(R.id.tv_print_count, false)
                params.marginStart = 0
            } else {
                params.marginStart = ViewUtils.dip2px(mContext, 120f)
                helper.setGone(R.id.tv_print_count, true)
                helper.setText(R.id.tv_print_count, "打印次数：${item.catering.printCount}次")
            }

            //操作按钮
            showOperationButton(helper, item.operations)
        }
    }

    /**
     * 构造底部按钮
     */
    private fun showOperationButton(helper: BaseViewHolder, mList: List<OperationsBean>) {
        // Holders are reused, so the old buttons are removed first; otherwise every bind would
        // append another set.
        val view_operation = helper.getView<LinearLayout>(R.id.ll_bottom_state)
        view_operation.removeAllViews()
        // With no operations, the container becomes INVISIBLE and keeps its space, and the divider
        // above it is hidden.
        if (mList.isNullOrEmpty()) {
            view_operation.visibility = View.INVISIBLE
            helper.setVisible(R.id.v_line1, false)
            return
        }
        helper.setVisible(R.id.v_line1, true)
        view_operation.visibility = View.VISIBLE
        for (bean in mList) {
            val view_button = LayoutInflater.from(mContext).inflate(R.layout.lay_order_meal_text_item, null)
            val tv_operation_name = view_button.findViewById<TextView>(R.id.tv_operation_name)
            tv_operation_name.text = bean.name
            // The type is stored as the tag so the callback can tell which operation was tapped
            // from the TextView alone.
            tv_operation_name.tag = bean.type
            tv_operation_name.setPadding(
                DensityUtil.dip2px(mContext, 15f),
                DensityUtil.dip2px(mContext, 5f),
                DensityUtil.dip2px(mContext, 15f),
                DensityUtil.dip2px(mContext, 5f)
            )
            tv_operation_name.setTextColor(Color.parseColor("#F76B2D"))
            tv_operation_name.setBackgroundResource(R.drawable.shape_solid_1af76b2e_stroke1_f76b2e_corner23)
            tv_operation_name.setOnClickListener {
                // layoutPosition is read at click time, so it gives the row's current place rather
                // than its place at bind time.
                mOperationClick?.invoke(tv_operation_name, helper.layoutPosition, bean.hint)
            }
            view_operation.addView(view_button)
        }
    }
}
