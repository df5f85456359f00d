/*
 * Uses the same card layout and sizing as CouponAdapter but binds FullGiftCouponBean1 items. Each
 * row gets a card 42% by 17% of screen width, position-based divider visibility, and "¥ " price,
 * name and "x " count text.
 */
package com.jh.waiterorder.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.ViewUtils;
import com.jh.waiterorder.bean.response.FullGiftCouponBean1;

import java.util.List;

public class CouponAdapter1 extends BaseQuickAdapter<FullGiftCouponBean1, BaseViewHolder> {

    private Context context;
    private int imgWidth;
    private int imgHeight;

    public CouponAdapter1(Context context, List<FullGiftCouponBean1> data) {
        super(R.layout.lay_coupon_item1, data);
        this.context = context;
        double width = ViewUtils.getWidth(context);
        imgWidth = (int) (width * 0.42);
        imgHeight = (int) (width * 0.17);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullGiftCouponBean1 item) {
        ConstraintLayout cl_lay = helper.getView(R.id.cl_lay);
        ViewUtils.setViewSize(cl_lay, imgWidth, imgHeight);

        // Visibility is set in both branches because a recycled view keeps the state of its last
        // row. Here the first two positions lose v_line1, and even positions lose v_line2.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1) {
            helper.setGone(R.id.v_line1, false);
        } else {
            helper.setGone(R.id.v_line1, true);
        }

        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setGone(R.id.v_line2, true);
        } else {
            helper.setGone(R.id.v_line2, false);
        }

        helper.setText(R.id.tv_price, "¥ " + item.getPrice());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, "x " + item.getCount());
    }


}
