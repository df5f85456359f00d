/*
 * Renders each add-dish batch of an order as one card, built from the batch data: a "#N加菜" header
 * with its state name, a nested list of its dishes, an optional nested list of remarks, print
 * count and time once printed, and, if the adapter was built as operable, a row of operation
 * buttons. The owner should call the three listener setters before rows are bound. The two dish
 * listeners are passed to a fresh nested dish adapter on every bind, and the button listener is
 * attached as each button is created. A button click reports the button, the card's current
 * position, the operation type stored in the button's tag, and its hint.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.ordermeal.inter.OnItemChildDiscountOff;
import com.jh.ordermeal.inter.OnItemChildOperation;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.DateUtils;
import com.jh.qgp.dto.OperationsBean;

import java.util.List;

/**
 * @Description 订单订单明细加菜部分
 */
public class OrderDestailsDishesAddFoodInfoAdapter extends BaseQuickAdapter<OrderListBean.ItemsBean.SubOrderAddDishsBean1, BaseViewHolder> {
    /**
     * Passed to each nested dish adapter; layouts and colors elsewhere use the base adapter's
     * inherited mContext instead.
     */
    private Context context;
    //点击事件
    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Read at bind time and handed to the nested dish adapter, so changing it later only affects
     * cards bound afterwards.
     */
    private OnItemChildOperation mOnItemChildOperation;
    private OnItemChildDiscountOff mOnItemChildDiscountOff;
    //判断是否可操作
    private boolean isOperable;
    //订单或者加菜状态
    private String orderStateName;

    /**
     * isOperable is fixed here and decides on every bind whether operation buttons are built.
     */
    public OrderDestailsDishesAddFoodInfoAdapter(List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> data, Context context, String orderState, boolean isOperable) {
        super(R.layout.lay_order_addfood_info_item, data);
        this.context = context;
        this.orderStateName = orderState;
        this.isOperable = isOperable;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ItemsBean.SubOrderAddDishsBean1 item) {
        // 蒙层
        if ("4".equals(item.getOrderState())) {
            // State "4" dims the whole card to 60% opacity.
            helper.itemView.setAlpha(0.6f);
        } else {
            // Resets opacity because recycled card views keep the alpha of the item they last
            // showed.
            helper.itemView.setAlpha(1.0f);
        }
        //加菜类别
        helper.setText(R.id.tv_addfood_classname, "#" + item.getSortNo() + "加菜");
        //加菜状态
        helper.setText(R.id.tv_addfood_classstate, item.getStateName());
        //设置菜品信息
        OrderDestailsDishesAddFoodDishesAdapter orderDestailsDishesAddFoodDishesAdapter = new OrderDestailsDishesAddFoodDishesAdapter(item.getOrderItems(), context, mOnItemChildOperation, mOnItemChildDiscountOff);
        // A new dish adapter and layout manager are created on each bind, so the nested list
        // always reflects this batch's current items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        ((RecyclerView) helper.getView(R.id.rv_addfood_dishes)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.rv_addfood_dishes)).setAdapter(orderDestailsDishesAddFoodDishesAdapter);
        //加菜备注信息
        if (item.getOrderRemarks() != null && item.getOrderRemarks().size() > 0) {
            // Divider and remark list show only for a non-empty remark list; both are hidden
            // otherwise, so a recycled card never keeps another batch's remarks.
            helper.getView(R.id.v_line_remark).setVisibility(View.VISIBLE);
            helper.getView(R.id.rv_addfood_remark).setVisibility(View.VISIBLE);
            OrderDestailsDishesAddFoodRemarkAdapter orderDestailsDishesAddFoodRemarkAdapter = new OrderDestailsDishesAddFoodRemarkAdapter(item.getOrderRemarks());
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
            ((RecyclerView) helper.getView(R.id.rv_addfood_remark)).setLayoutManager(linearLayoutManager1);
            ((RecyclerView) helper.getView(R.id.rv_addfood_remark)).setAdapter(orderDestailsDishesAddFoodRemarkAdapter);
        } else {
            helper.getView(R.id.v_line_remark).setVisibility(View.GONE);
            helper.getView(R.id.rv_addfood_remark).setVisibility(View.GONE);
        }
        //打印次数和打印时间
        if (!TextUtils.isEmpty(item.getPrintCount()) && Integer.parseInt(item.getPrintCount()) > 0) {
            // The null or empty check short-circuits before parseInt; a print count that is not an
            // integer string would throw NumberFormatException here.
            helper.setGone(R.id.rl_print, true);
            helper.setGone(R.id.v_line_print, true);
            helper.setText(R.id.tv_addfood_print_info, "打印次数:" + item.getPrintCount() + "次");
            helper.setText(R.id.tv_addfood_print_time, DateUtils.dateStrRemove_T_and_ss(item.getPrintTime()));
        } else {
            helper.setGone(R.id.rl_print, false);
            helper.setGone(R.id.v_line_print, false);
        }
        //加菜的操作按钮
        if (isOperable) {
            // Buttons come from the batch's own operations list, which must not be null.
            showOperationButton(helper, item.getOperations());
        }
    }

    /**
     * Replaces the whole data list and records the state name; setNewData redraws every card.
     */
    public void setNotifyData(List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> items, String orderState) {
        this.orderStateName = orderState;
        super.setNewData(items);
    }

    /**
     * Rebuilds the button row from scratch, one inflated text item per operation; with two
     * operations the row ends up with exactly two buttons.
     */
    private void showOperationButton(BaseViewHolder helper, List<OperationsBean> list) {
        LinearLayout ll_bottom_state = helper.getView(R.id.ll_bottom_state);
        View v_line_select = helper.getView(R.id.v_line_select);
        //清空子view
        ll_bottom_state.removeAllViews();

        //操作按钮集合
        if (list.size() > 0) {
            // Row and separator show only when at least one operation exists.
            ll_bottom_state.setVisibility(View.VISIBLE);
            v_line_select.setVisibility(View.VISIBLE);
        } else {
            ll_bottom_state.setVisibility(View.GONE);
            v_line_select.setVisibility(View.GONE);
        }
        int length = list.size();
        for (int i = 0; i < length; i++) {
            //创建view布局
            View view = LayoutInflater.from(mContext).inflate(R.layout.lay_order_meal_text_item, null);
            TextView tvOperationName = view.findViewById(R.id.tv_operation_name);
            tvOperationName.setText(list.get(i).getName());
            // The operation type is kept in the tag so the click handler can read it back without
            // holding the list entry.
            tvOperationName.setTag(list.get(i).getType());
            final String hint = list.get(i).getHint();
            // Only buttonType "primary" gets the highlighted stroke style; any other value,
            // including null, gets the gray background.
            if ("primary".equals(list.get(i).getButtonType())) {
                tvOperationName.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));
                tvOperationName.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_f76b2d_corner_4);
            } else {
                tvOperationName.setTextColor(mContext.getResources().getColor(R.color.black_333));
                tvOperationName.setBackgroundResource(R.drawable.shape_order_manager_button_bg_gray);
            }
            // When no listener is set at bind time, the buttons are drawn but do nothing when
            // tapped.
            if (onItemChildClickListener != null) {
                final TextView finalView = tvOperationName;
                tvOperationName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time, so it reflects the card's current place
                        // even if items moved since binding.
                        onItemChildClickListener.onItemChildClick(finalView, helper.getLayoutPosition(), (String) finalView.getTag(), hint);
                    }
                });
            }
            //添加到布局中
            ll_bottom_state.addView(view);
        }
    }

    /**
     * 参考BaseQuickAdapter的setOnItemChildClickListener
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        // Must be set before cards are bound, because listeners are attached while buttons are
        // created.
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * type is the tag string set from the operation; hint is that operation's hint, captured at
     * bind time.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(TextView view, int position, String type, String hint);
    }

    /**
     * 此处是子控件的点击事件！
     */
    public void setOnItemChildOperation(OnItemChildOperation onItemChildOperation) {
        // Forwarded to every nested dish adapter created after this call.
        mOnItemChildOperation = onItemChildOperation;
    }

    /**
     * 此处是折扣信息的点击事件！
     */
    public void setOnItemChildDiscountOff(OnItemChildDiscountOff onItemChildDiscountOff) {
        // Like the operation listener, this only reaches nested dish adapters created after the
        // call.
        mOnItemChildDiscountOff = onItemChildDiscountOff;
    }
}
