/*
 * Turns each remark of an add-dish batch into one styled line: the content in bold dark text,
 * followed by "(商家备注,time)" when source is "1" or "(顾客备注,time)" otherwise. Only the row at
 * position 0 adds a "备注:" label and a line break, so the list reads as one labeled block. For the
 * time, each "T" is replaced by a space and everything from the first "." onward is dropped. For
 * example, "dayTclock.fraction" becomes "day clock". subTime, source and content must be non-null,
 * or the string calls throw.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.app.application.AppSystem;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.utils.SpanUtils;

import java.util.List;

/**
 * @Description 订单详情菜品加菜备注
 */
public class OrderDestailsDishesAddFoodRemarkAdapter extends BaseQuickAdapter<OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderRemarksBeanX1, BaseViewHolder> {

    /**
     * Taken from the application-wide context and used only for looking up the text color.
     */
    private Context mContext;

    public OrderDestailsDishesAddFoodRemarkAdapter(List<OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderRemarksBeanX1> data) {
        super(R.layout.lay_order_addfood_remark_item, data);
        mContext = AppSystem.getInstance().getContext();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating with a null parent means the item root's layout_width and layout_height
        // attributes are not applied.
        return mLayoutInflater.inflate(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderRemarksBeanX1 item) {
        // Only the first remark carries the "备注:" label, so later remarks appear as plain
        // continuation lines.
        if (helper.getLayoutPosition() == 0) {
            // Cutting at the first "." removes a fractional-seconds suffix before the "T" is
            // replaced.
            if (item.getSubTime().contains(".")) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_addfood_remark_info))
                        .append("备注:" + "\n" + item.getContent()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_333))
                        .append("(" + (item.getSource().equals("1") ? "商家" : "顾客") + "备注," + item.getSubTime().substring(0, item.getSubTime().indexOf(".")).replace("T", " ") + ")")
                        .create();
            } else {
                SpanUtils.with((TextView) helper.getView(R.id.tv_addfood_remark_info))
                        .append("备注:" + "\n" + item.getContent()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_333))
                        .append("(" + (item.getSource().equals("1") ? "商家" : "顾客") + "备注," + item.getSubTime().replace("T", " ") + ")")
                        .create();
            }
        } else {
            // Same formatting as the first row, but without the label and line break.
            if (item.getSubTime().contains(".")) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_addfood_remark_info))
                        .append(item.getContent()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_333))
                        .append("(" + (item.getSource().equals("1") ? "商家" : "顾客") + "备注," + item.getSubTime().substring(0, item.getSubTime().indexOf(".")).replace("T", " ") + ")")
                        .create();
            } else {
                SpanUtils.with((TextView) helper.getView(R.id.tv_addfood_remark_info))
                        .append(item.getContent()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_333))
                        .append("(" + (item.getSource().equals("1") ? "商家" : "顾客") + "备注," + item.getSubTime().replace("T", " ") + ")")
                        .create();
            }
        }
    }
}
