/*
 * Lists delivery progress steps as a timeline, each with a step name and time. The connector line
 * above and below each step is shown or hidden by its position, so the line starts at the first
 * step and ends at the last.
 */
package com.jh.ordermeal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;

import java.util.List;

public class OrderTakeOutFoodTrackAdapter extends BaseQuickAdapter<OrderTakeOutFoodTrackBean.DataBean, BaseViewHolder> {

    public OrderTakeOutFoodTrackAdapter(List<OrderTakeOutFoodTrackBean.DataBean> list) {
        super(R.layout.lay_delivery_track_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTakeOutFoodTrackBean.DataBean item) {
        helper.setText(R.id.tv_progress_name, item.getProgressName());
        helper.setText(R.id.tv_sub_time, item.getSubTime());

        // With two or more steps, only the first row hides the top line and only the last row
        // hides the bottom one. Rows in between show both lines.
        if (getItemCount() > 1) {
            if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == getItemCount() - 1) {
                if (helper.getLayoutPosition() == 0) {//第一条关心顶部的竖线是否为透明
                    helper.setVisible(R.id.v_line1, false);
                    helper.setVisible(R.id.v_line2, true);
                } else {//最后一条关心底部的竖线是否为透明
                    helper.setVisible(R.id.v_line1, true);
                    helper.setVisible(R.id.v_line2, false);
                }
            } else {
                helper.setVisible(R.id.v_line1, true);
                helper.setVisible(R.id.v_line2, true);
            }
        } else {
            helper.setVisible(R.id.v_line1, false);
            helper.setVisible(R.id.v_line2, true);
        }
    }
}
