/*
 * Binds each store consumption order to one row: its state, a two-colour total amount, a nested
 * goods list, the bill number, submit and payment times, and operation buttons. convert fills the
 * fixed fields, hands the goods to SmartCheckFoodPicListAdapter with sizes taken from the screen
 * width, and then calls showOperationButton. That method rebuilds the buttons and routes their
 * taps to the mOperationClick callback passed to the constructor.
 */
package com.jh.ordermeal.adapter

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
import com.jh.ordermeal.responses.OrderListBean.ItemsBean
import com.jh.qgp.dto.OperationsBean
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.ViewUtils
import com.jh.util.DensityUtil

/**
 * mOperationClick receives the tapped button, the row's layout position at tap time and the
 * operation's hint. When it is null, the buttons still show but do nothing.
 */
class StoreConsumeOrderItemAdapter(context: Context, mList: List<ItemsBean>,val mOperationClick: ((TextView, Int, String) -> Unit)? = null) :
    BaseQuickAdapter<ItemsBean, BaseViewHolder>(R.layout.lay_store_consuem_good_item, mList) {

    /**
     * Both sizes are computed once from the screen width. On a 1080 px screen, lay1Size is 216 and
     * picSize is 198, because toInt truncates 198.72.
     */
    private var lay1Size = (ViewUtils.getWidth(context) * 0.2).toInt()
    private var picSize =(ViewUtils.getWidth(context)*0.184).toInt()

    override fun convert(helper: BaseViewHolder, item: ItemsBean?) {
        item?.let {
            helper.setText(R.id.tv_order_state,it.stateName)
            SpanUtils.with(helper.getView(R.id.tv_all_amount))
                .append("消费总额：")
                .setForegroundColor(Color.parseColor("#2f3856"))
                .append("¥"+String.format("%.2f",it.totalAmount))
                .setBold()
                .setForegroundColor(Color.parseColor("#F76B2D"))
                .create()
            val rlGoodList = helper.getView<RecyclerView>(R.id.rl_good_list)
            // setGone with true shows the goods area and with false removes it from layout. The
            // nested adapter is built only when there are goods.
            if(it.items.isNullOrEmpty()){
                helper.setGone(R.id.rl_good,false)
            }else{
                helper.setGone(R.id.rl_good,true)
                rlGoodList.layoutManager = LinearLayoutManager(mContext)
                rlGoodList.adapter = SmartCheckFoodPicListAdapter(mContext,it.items,picSize,lay1Size)
            }
            if(!it.items.isNullOrEmpty()){
                // Passing each touch on the nested list to the row's itemView lets the row still
                // react to taps made over the goods.
                rlGoodList.setOnTouchListener(object : View.OnTouchListener{
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        return helper.itemView.onTouchEvent(event)
                    }

                })
                helper.setGone(R.id.v_line7,false)
                helper.setGone(R.id.tv_num1,false)
                helper.setGone(R.id.iv_back_shadow,false)
            }
            helper.setText(R.id.tv_order_no,it.billNo)
            helper.setText(R.id.tv_order_no,it.billNo)
            // Cutting at the first dot and replacing T with a space turns yyyy-MM-ddTHH:mm:ss.SSS
            // into yyyy-MM-dd HH:mm:ss. Without a dot, only the T is replaced.
            if(it.subTime.contains(".")){
                helper.setText(R.id.tv_buy_time,it.subTime.substring(0,it.subTime.indexOf(".")).replace("T"," "))
            }else{
                helper.setText(R.id.tv_buy_time,it.subTime.replace("T"," "))
            }
            val payTime = it.paymentTime
            // A null or blank payment time hides the line. Otherwise it is trimmed like the submit
            // time; substringBefore keeps the whole string when there is no dot.
            if(payTime.isNullOrBlank()){
                helper.setGone(R.id.tv_pay_time,false)
            }else{
                helper.setGone(R.id.tv_pay_time,true)
                helper.setText(R.id.tv_pay_time,"支付时间："+payTime.substringBefore(".").replace("T"," "))
            }
            showOperationButton(helper, it.operations)
        }
    }

    private fun showOperationButton(helper: BaseViewHolder, mList: List<OperationsBean>) {
        val bottomState = helper.getView<LinearLayout>(R.id.ll_bottom_state)
        // Holders are recycled, so the previous order's buttons must be cleared first, or they
        // would pile up.
        bottomState.removeAllViews()
        if(mList.isNullOrEmpty()){
            // INVISIBLE, unlike GONE, keeps the space the button row takes up.
            bottomState.visibility = View.INVISIBLE
        }else{
            bottomState.visibility = View.VISIBLE
            mList.forEach {
                val operationView = LayoutInflater.from(mContext).inflate(R.layout.lay_order_meal_text_item, null)
                val operation = operationView.findViewById<TextView>(R.id.tv_operation_name)
                operation.text = it.name
                // The operation type is kept as the button's tag, so a callback holding the
                // TextView can tell which operation was tapped.
                operation.tag = it.type
                operation.setPadding(
                    DensityUtil.dip2px(mContext, 15f), DensityUtil.dip2px(mContext, 5f),
                    DensityUtil.dip2px(mContext, 15f), DensityUtil.dip2px(mContext, 5f)
                )
                operation.setTextColor(Color.parseColor("#F76B2D"))
                operation.setBackgroundResource(R.drawable.shape_solid_1af76b2e_stroke1_f76b2e_corner23)
                operation.setOnClickListener { _ -> mOperationClick?.invoke(operation,helper.layoutPosition,it.hint) }
                bottomState.addView(operationView)
            }
        }
    }
}
