/*
 * Binds FullGiftCouponBean items into lay_coupon_item1 rows. The constructor sizes each card from
 * the screen width once, and each row toggles two divider views by position before filling in
 * price, name and count.
 */
package com.jh.waiterorder.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.ViewUtils;
import com.jh.waiterorder.bean.FullGiftCouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<FullGiftCouponBean.ItemsBean, BaseViewHolder> {

    private Context context;
    private int imgWidth;
    private int imgHeight;

    public CouponAdapter(Context context, List<FullGiftCouponBean.ItemsBean> data) {
        super(R.layout.lay_coupon_item1, data);
        this.context = context;
        double width = ViewUtils.getWidth(context);
        // Example: a 1080-pixel width gives a 453 by 183 card, since both products are truncated.
        imgWidth = (int) (width * 0.42);
        imgHeight = (int) (width * 0.17);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullGiftCouponBean.ItemsBean item) {
        ConstraintLayout cl_lay = helper.getView(R.id.cl_lay);
        ViewUtils.setViewSize(cl_lay, imgWidth, imgHeight);

        // v_line1 is gone for layout positions 0 and 1 and shown after them, and v_line2 is gone
        // on even positions and shown on odd ones. Both branches set the state because rows are
        // recycled.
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
