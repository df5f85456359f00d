/*
 * A compact form of the gift-goods card using lay_coupon_goods_item1: a smaller square image, the
 * sku name in its own view, an "x count" quantity, and a fixed "¥0.00" price next to a
 * struck-through original price. The background and check mark are chosen by the enabled and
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

public class CouponGoodsAdapter1 extends BaseQuickAdapter<CouponGoodsAdapterBean, BaseViewHolder> {

    private Context context;
    private int imgSize;

    public CouponGoodsAdapter1(Context context, List<CouponGoodsAdapterBean> data) {
        super(R.layout.lay_coupon_goods_item1, data);
        this.context = context;
        double width = ViewUtils.getWidth(context);
        // 14.4% of screen width, so 1080 pixels gives 155 after truncation.
        imgSize = (int) (width * 0.144);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsAdapterBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ViewUtils.setViewSize(iv_img, imgSize, imgSize);
        JHImageLoader.with(context).url(item.getProductPicture()).rectRoundCorner(6).into(iv_img);
        helper.setText(R.id.tv_name, item.getProductName());
        if (TextUtils.isEmpty(item.getSkuName())) {
            // setVisible makes the sku view invisible rather than gone, so the row keeps its space
            // whether or not a sku name exists.
            helper.setVisible(R.id.tv_sku_name, false);
        } else {
            helper.setVisible(R.id.tv_sku_name, true);
            helper.setText(R.id.tv_sku_name, item.getSkuName());
        }
        // Only the count is shown; the number of copies used by CouponGoodsAdapter is left out
        // here.
        helper.setText(R.id.tv_num, "x " + item.getCount());
        helper.setText(R.id.tv_price, "¥0.00");
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        tv_original_price.setText("(¥" + String.format("%.2f", item.getPrice()) + ")");
        tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Card alpha is never changed here, so a disabled item is marked only by #99A0B6 text and
        // the plain background. Its check mark is hidden whatever isDefaultSelect holds.
        if (item.getEnabled()) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#2F3856"));
            helper.setTextColor(R.id.tv_num, Color.parseColor("#2F3856"));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#F76B2D"));
            if (item.isDefaultSelect()) {
                helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_1af76b2e_stroke1_f76b2e_corner5);
                helper.setVisible(R.id.iv_select, true);
            } else {
                helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_f8f8f8_corner5);
                helper.setVisible(R.id.iv_select, false);
            }
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_num, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#99A0B6"));

            helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_f8f8f8_corner5);
            helper.setVisible(R.id.iv_select, false);
        }

    }
}
