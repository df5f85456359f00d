/*
 * A BaseQuickAdapter that fills one row per order item with its table name and number, state,
 * formatted total, nested picture list, bill number, trimmed submit time, print count and a row of
 * operation buttons. Picture and column sizes are computed once from the screen width and passed
 * to each nested SmartCheckFoodPicListAdapter. Operation buttons are rebuilt on every bind. Their
 * clicks go to the optional mOperationClick lambda, which receives the button, the row's current
 * layout position and the operation's hint.
 */
package com.jh.ordermeal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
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
 * 订单照片布局
 */
class SmartCheckFoodOrderGoodItemAdapter(
    context: Context,
    mList: List<OrderListBean.ItemsBean>,
    val mOperationClick: ((view: TextView, pos:Int, value:String?) -> Unit)? = null
) :
    BaseQuickAdapter<OrderListBean.ItemsBean, BaseViewHolder>(R.layout.lay_check_food_good_item, mList) {

    /**
     * This is 18.4% of the screen width, truncated. For example, a width of 1080 gives 198 (from
     * 198.72).
     */
    private var picSize=0
    /**
     * This is 20% of the screen width, so a width of 1080 gives 216.
     */
    private var lay1Size=0
    init {
        val width = ViewUtils.getWidth(context)
        picSize=(width*0.184).toInt()
        lay1Size=(width*0.2).toInt()
    }

    /**
     * A null item skips the whole block, so nothing in the holder is rebound.
     */
    override fun convert(helper: BaseViewHolder, item: OrderListBean.ItemsBean?) {
        item?.run {
            helper.setText(R.id.tv_dining_table_name,catering?.diningTableName)
            helper.setText(R.id.tv_dining_table_no,catering?.diningTableNo)
            helper.setText(R.id.tv_order_state,stateName)
            // The two parts are styled separately: a label, then the amount formatted to two
            // decimals. For example, 12.5 becomes "¥12.50", shown in bold with its own colour.
            SpanUtils.with(helper.getView(R.id.tv_all_amount))
                .append("消费总额：")
                .setForegroundColor(Color.parseColor("#2f3856"))
                .append("¥${String.format("%.2f",totalAmount)}")
                .setBold()
                .setForegroundColor(Color.parseColor("#F76B2D"))
                .create()
            val mRecyclerView = helper.getView<RecyclerView>(R.id.rl_good_list)
            // BaseViewHolder.setGone(id, false) hides the view. When there are items, a fresh
            // layout manager and nested adapter are created on every bind.
            if (items.isNullOrEmpty()){
                helper.setGone(R.id.rl_good,false)
            }else{
                helper.setGone(R.id.rl_good,true)
                mRecyclerView.layoutManager=LinearLayoutManager(mContext)
                mRecyclerView.adapter= SmartCheckFoodPicListAdapter(mContext,items,picSize,lay1Size)
            }

            if (!items.isNullOrEmpty()){
                // Touches on the nested list are passed to the row's itemView and its result is
                // returned, so a touch on the pictures acts like a touch on the row itself.
                mRecyclerView.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        return helper.itemView.onTouchEvent(event)
                    }
                })
                // These three views are only changed when items exist. In that case they are
                // hidden.
                helper.setGone(R.id.v_line7,false)
                helper.setGone(R.id.tv_num1,false)
                helper.setGone(R.id.iv_back_shadow,false)
            }

            helper.setText(R.id.tv_order_no,billNo)
            helper.setText(R.id.tv_order_no,billNo)
            // Everything from the first "." onward is dropped, and every "T" becomes a space. For
            // example, "08:15:30.250" becomes "08:15:30".
            if (subTime.contains(".")) {
                val indexOf = subTime.indexOf(".")
                helper.setText(R.id.tv_buy_time, subTime.substring(0, indexOf).replace("T", " "))
            } else {
                helper.setText(R.id.tv_buy_time, subTime.replace("T", " "))
            }
            helper.setText(R.id.tv_print_count,"打印次数：${catering.printCount}次")
            showOperationButton(helper,operations)
        }
    }

    /**
     * 加载操作按钮
     */
    @SuppressLint("InflateParams")
    private fun showOperationButton(
        helper: BaseViewHolder,
        mList: List<OperationsBean>
    ) {
        val mLinearLayout = helper.getView<LinearLayout>(R.id.ll_bottom_state)
        // Holders are recycled, so old buttons are cleared before new ones are added.
        mLinearLayout.removeAllViews()
        if (mList.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the bar's space in the row even when there are no
            // operations.
            mLinearLayout.visibility = View.INVISIBLE
        } else {
            mLinearLayout.visibility = View.VISIBLE
            for (bean in mList) {
                val mView: View =
                    LayoutInflater.from(mContext).inflate(R.layout.lay_order_meal_text_item, null)
                val mTextView=mView.findViewById<TextView>(R.id.tv_operation_name)
                mTextView.text = bean.name
                // Only the operation type is stored, as the view's tag. The callback receives the
                // hint instead.
                mTextView.tag = bean.type
                mTextView.setPadding(
                    DensityUtil.dip2px(mContext, 15f),
                    DensityUtil.dip2px(mContext, 5f),
                    DensityUtil.dip2px(mContext, 15f),
                    DensityUtil.dip2px(mContext, 5f)
                )
                mTextView.setTextColor(Color.parseColor("#F76B2D"))
                mTextView.setBackgroundResource(R.drawable.shape_solid_1af76b2e_stroke1_f76b2e_corner23)
                mTextView.setOnClickListener {
                    // layoutPosition is read when the button is clicked, not when it is bound, so
                    // it reflects the row's position at that moment.
                    mOperationClick?.invoke(mTextView,helper.layoutPosition,bean.hint)
                }
                mLinearLayout.addView(mView)
            }
        }
    }
}
