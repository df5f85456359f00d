/*
 * Binds label and value rows of the order details, hides the divider on the last row, and shows a
 * copy button only for rows flagged for it, routing its taps through the base adapter's
 * child-click listener.
 */
package com.jh.ordermeal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderDetailsItemBean;

import java.util.List;

public class OrderDetailsItemAdapter extends BaseQuickAdapter<OrderDetailsItemBean,BaseViewHolder> {


    public OrderDetailsItemAdapter(List<OrderDetailsItemBean> data) {
        super(R.layout.lay_smart_order_details_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsItemBean item) {
        //是否展示复制按钮,如果展示设置点击事件
        if (item.isShowCopy()){
            helper.setGone(R.id.tv_copy,true);
            // Registers the copy button so its taps reach the adapter's OnItemChildClickListener
            // with this row's position.
            helper.addOnClickListener(R.id.tv_copy);
        }else {
            helper.setGone(R.id.tv_copy,false);
        }
        //文案
        helper.setText(R.id.tv_show_name,item.getShowName());
        helper.setText(R.id.tv_show_content,item.getShowContent());
        // The last row's divider is made invisible, so it keeps its space; every other row's
        // divider is made visible again, since rows are recycled.
        if (helper.getLayoutPosition()== (getItemCount()-1)){
            helper.setVisible(R.id.v_line,false);
        }else {
            helper.setVisible(R.id.v_line,true);
        }

    }
}
