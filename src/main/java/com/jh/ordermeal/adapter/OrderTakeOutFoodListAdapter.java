/*
 * Renders one takeout order per row: time and state text, a horizontal strip of its dishes,
 * delivery details, totals, and a bar of action buttons chosen by the order state and delivery
 * type. Each row builds a nested PicTakeOutFoodListAdapter for its dishes, sized from the screen
 * width passed to the constructor. Button taps are registered as child clicks, so the hosting
 * screen handles them through the base adapter's child-click callback.
 */
package com.jh.ordermeal.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;

import java.util.List;

public class OrderTakeOutFoodListAdapter extends BaseQuickAdapter<OrderTakeOutFoodListResBean.DataBean.ItemsBean, BaseViewHolder> {

    private int picSize;
    private int lay1Size;

    public OrderTakeOutFoodListAdapter(List<OrderTakeOutFoodListResBean.DataBean.ItemsBean> list, int screenWidth) {
        super(R.layout.lay_take_out_food_list_item, list);
        // Both sizes come from the screen width and are handed to every nested dish adapter. For a
        // 1080 px screen, 0.184 gives a 198 px picture and 0.2 gives a 216 px cell.
        picSize = (int) (screenWidth * 0.184);
        lay1Size = (int) (screenWidth * 0.2);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTakeOutFoodListResBean.DataBean.ItemsBean item) {
        helper.setText(R.id.tv_sub_time, item.getStrSubTime());
        helper.setText(R.id.tv_order_state, item.getStrOrderPayState());

        RecyclerView recyclerView = ((RecyclerView) helper.getView(R.id.rl_good_list));
        // A new layout manager and adapter are set on every bind because rows are recycled and the
        // nested list must show this order's dishes.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new PicTakeOutFoodListAdapter(mContext, item.getOrderItems(), picSize, lay1Size));

        // With one dish, touches on the inner list are passed to the row itself, so tapping the
        // dish area acts like tapping the order. The divider is also hidden in this case.
        if (item.getOrderItems().size() == 1) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return helper.itemView.onTouchEvent(event);
                }
            });
            helper.setGone(R.id.v_line7, false);
        } else {
            helper.setGone(R.id.v_line7, true);
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves touches to the inner RecyclerView, so a strip of
                    // several dishes can scroll sideways. The listener is still replaced here so a
                    // recycled row drops the forwarding set for a one-dish order.
                    return false;
                }
            });
        }

        helper.setText(R.id.tv_arrival_time, item.getReceiptInfo().getStrDeliveryTime());
        helper.setText(R.id.tv_arrival_address, item.getReceiptInfo().getStrReceiptAddress());
        helper.setText(R.id.tv_arrival_name_and_phone, item.getReceiptInfo().getReceiptUserName() + "   " + item.getReceiptInfo().getReceiptPhone());
        helper.setText(R.id.tv_print_count, "打印次数：" + item.getPrintCount() + "次");
        helper.setText(R.id.tv_num, "共" + item.getProductCount() + "件 合计：");
        helper.setText(R.id.tv_receive_type, item.getReceiptInfo().getStrDeliveryType());

        // With more than one dish, a shadow overlay and an item-count label are shown. The overlay
        // height is set to the cell size so it lines up with the dish strip.
        if (item.getOrderItems().size() > 1) {
            helper.setGone(R.id.iv_back_shadow, true);
            helper.setGone(R.id.tv_num1, true);
            helper.setText(R.id.tv_num1, "共" + item.getProductCount() + "件");

            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_back_shadow).getLayoutParams();
            layoutParams.height = lay1Size;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.getView(R.id.iv_back_shadow).setLayoutParams(layoutParams);
        } else {
            helper.setGone(R.id.tv_num1, false);
            helper.setGone(R.id.iv_back_shadow, false);
        }

        helper.setText(R.id.tv_price, "¥" + item.getOrderCost().getPrice());

        // State decides whether the button bar is shown at all and which buttons appear in it.
        // Whenever the bar is visible, the branch sets all seven buttons, so recycled rows never
        // carry buttons over from another state. States 10 and any unlisted value hide the whole
        // bar.
        if (item.getState() == 10) {
            helper.setGone(R.id.ll_lay1, false);
        } else if (item.getState() == 20) {
            helper.setGone(R.id.ll_lay1, true);
            helper.setGone(R.id.tv_print, false);
            helper.setGone(R.id.tv_delivered, false);
            helper.setGone(R.id.tv_refund, false);
            helper.setGone(R.id.tv_remark, true);
            helper.setGone(R.id.tv_rejection, true);
            helper.setGone(R.id.tv_order_receive, true);
            helper.setGone(R.id.tv_deliver_goods, false);
        } else if (item.getState() == 30) {
            helper.setGone(R.id.ll_lay1, true);
            helper.setGone(R.id.tv_print, true);
            helper.setGone(R.id.tv_delivered, false);
            helper.setGone(R.id.tv_remark, true);
            helper.setGone(R.id.tv_rejection, false);
            helper.setGone(R.id.tv_order_receive, false);
            // In state 30, delivery type 10 adds the deliver-goods and refund buttons. For other
            // delivery types only print, remark, rejection and order-receive remain.
            if (item.getReceiptInfo().getDeliveryType() == 10) {
                helper.setGone(R.id.tv_deliver_goods, true);
                helper.setGone(R.id.tv_refund, true);
            } else {
                helper.setGone(R.id.tv_deliver_goods, false);
                helper.setGone(R.id.tv_refund, false);
            }
        } else if (item.getState() == 40) {
            helper.setGone(R.id.ll_lay1, true);
            helper.setGone(R.id.tv_print, true);
            helper.setGone(R.id.tv_remark, true);
            helper.setGone(R.id.tv_rejection, false);
            helper.setGone(R.id.tv_order_receive, false);
            helper.setGone(R.id.tv_deliver_goods, false);
            // In state 40 the delivered and refund buttons appear only for delivery type 10.
            if (item.getReceiptInfo().getDeliveryType() == 10) {
                helper.setGone(R.id.tv_delivered, true);
                helper.setGone(R.id.tv_refund, true);
            } else {
                helper.setGone(R.id.tv_delivered, false);
                helper.setGone(R.id.tv_refund, false);
            }
        } else if (item.getState() == 50) {
            helper.setGone(R.id.ll_lay1, true);
            helper.setGone(R.id.tv_print, false);
            helper.setGone(R.id.tv_delivered, false);
            helper.setGone(R.id.tv_refund, false);
            helper.setGone(R.id.tv_remark, true);
            helper.setGone(R.id.tv_rejection, false);
            helper.setGone(R.id.tv_order_receive, false);
            helper.setGone(R.id.tv_deliver_goods, false);
        } else {
            helper.setGone(R.id.ll_lay1, false);
        }

        // The print button uses the accented outline and text colour only in state 30, and the
        // neutral grey style otherwise.
        if (item.getState() == 30) {
            helper.setBackgroundRes(R.id.tv_print, R.drawable.ordermeal_shape_solid_fffffff_stroke_f76b2d_1_corner_2);
            helper.setTextColor(R.id.tv_print, Color.parseColor("#f76b2d"));
        } else {
            helper.setBackgroundRes(R.id.tv_print, R.drawable.ordermeal_shape_solid_fffffff_stroke_99a0b6_1_corner_2);
            helper.setTextColor(R.id.tv_print, Color.parseColor("#2F3856"));
        }

        // The accept button text also depends on delivery type: type 10 shows only accept, and
        // other types show accept plus calling a rider.
        if (item.getReceiptInfo().getDeliveryType() == 10) {
            helper.setText(R.id.tv_order_receive, "接单");
        } else {
            helper.setText(R.id.tv_order_receive, "接单并呼叫骑士");
        }

        // Registering these ids routes their taps to the adapter's child-click listener, where the
        // caller reads the view id and position.
        helper.addOnClickListener(R.id.tv_print).addOnClickListener(R.id.tv_delivered).addOnClickListener(R.id.tv_refund)
                .addOnClickListener(R.id.tv_remark).addOnClickListener(R.id.tv_rejection).addOnClickListener(R.id.tv_order_receive)
                .addOnClickListener(R.id.tv_deliver_goods);
    }
}
