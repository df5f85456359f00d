/*
 * Shows preset withdrawal amounts, given as strings, with a 元 suffix. The row whose layout
 * position equals the selected position gets the selected background. Every other row is colored
 * by whether its amount exceeds tempPrice.
 */
package com.jh.electronicwalletcomponent.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.electronicwalletcomponent.R;

import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private double tempPrice;
    private Activity mActivity;
    public WithdrawalAdapter( List<String> data,Activity mActivity,double tempPrice) {
        super(R.layout.lay_price_item,data);
        this.mActivity = mActivity;
        this.tempPrice = tempPrice;
    }
    /**
     * -1 means no row is selected; it is compared with each row's layout position.
     */
    private int position = -1;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_price, item + "元");
        if (helper.getLayoutPosition() == position) {
            helper.setTextColor(R.id.tv_price, mActivity.getResources().getColor(R.color.goods_f76b2d));
            helper.setBackgroundRes(R.id.tv_price, R.drawable.back_selected);
        } else {
            helper.setBackgroundRes(R.id.tv_price, R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4);
            // Amounts above tempPrice get one color and the rest another: with tempPrice 50, "100"
            // takes the first and "50" the second. A non-numeric item throws.
            if (tempPrice < Double.parseDouble(item)) {
                helper.setTextColor(R.id.tv_price, mActivity.getResources().getColor(R.color.goods_99a0b6));
            } else {
                helper.setTextColor(R.id.tv_price, mActivity.getResources().getColor(R.color.goods_2f3856));
            }
        }
    }

    public void setPopAndRefresh(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
    /**
     * resetPop and resetPrice do not notify, so their change shows only after the next refresh.
     */
    public void resetPop() {
        position = -1;
    }

    public void resetPrice(double price){
        this.tempPrice = price;
    }
}
