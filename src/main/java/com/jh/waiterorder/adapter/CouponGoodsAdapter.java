/*
 * Renders gift goods into lay_coupon_goods_item cards. Each row shows a square image sized from
 * screen width, a name, a quantity line, a fixed "¥0.00" price beside the struck-through original
 * price, and a description. The whole card is then styled by the item's enabled and
 * default-selected flags.
 */
package com.jh.waiterorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.ViewUtils;
import com.jh.waiterorder.bean.adapterdata.CouponGoodsAdapterBean;

import java.util.List;

public class CouponGoodsAdapter extends BaseQuickAdapter<CouponGoodsAdapterBean, BaseViewHolder> {

    private Context context;
    private int imgSize;

    public CouponGoodsAdapter(Context context, List<CouponGoodsAdapterBean> data) {
        super(R.layout.lay_coupon_goods_item, data);
        this.context = context;
        double width = ViewUtils.getWidth(context);
        // One fifth of screen width, computed once, so 1080 pixels gives 216.
        imgSize = (int) (width * 0.2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsAdapterBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ViewUtils.setViewSize(iv_img, imgSize, imgSize);
        JHImageLoader.with(context).url(item.getProductPicture()).rectRoundCorner(6).into(iv_img);
        helper.setText(R.id.tv_name, item.getProductName());
        if (TextUtils.isEmpty(item.getSkuName())) {
            // The quantity line is count times copies, with the sku name and two spaces in front
            // when present: count 2, copies 3 and sku "L" give "L  2 x 3份".
            helper.setText(R.id.tv_num, item.getCount() + " x " + item.getNumberOfCopies() + "份");
        } else {
            helper.setText(R.id.tv_num, item.getSkuName() + "  " + item.getCount() + " x " + item.getNumberOfCopies() + "份");
        }
        helper.setText(R.id.tv_price, "¥0.00");
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // The original price always has two decimals, so 12.5 shows as "(¥12.50)". OR-ing in the
        // strike flag keeps the view's other paint flags and is harmless on a recycled view that
        // already has it.
        tv_original_price.setText("(¥" + String.format("%.2f", item.getPrice()) + ")");
        tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_description, item.getDescription());

        // Each branch sets alpha, all four text colors, the background and the check mark, so no
        // recycled row keeps the previous item's look. A disabled item is drawn at 0.6 alpha in
        // #99A0B6 and never shows as selected, whatever isDefaultSelect says.
        if (item.getEnabled()) {
            helper.setAlpha(R.id.cl_lay, 1f);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#2F3856"));
            helper.setTextColor(R.id.tv_num, Color.parseColor("#2F3856"));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#F76B2D"));
            helper.setTextColor(R.id.tv_description, Color.parseColor("#F76B2D"));
            if (item.isDefaultSelect()) {
                helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_1af76b2e_stroke1_f76b2e_corner5);
                helper.setVisible(R.id.iv_select, true);
            } else {
                helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_f8f8f8_corner5);
                helper.setVisible(R.id.iv_select, false);
            }
        } else {
            helper.setAlpha(R.id.cl_lay, 0.6f);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_num, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_description, Color.parseColor("#99A0B6"));

            helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_f8f8f8_corner5);
            helper.setVisible(R.id.iv_select, false);
        }
    }

}
