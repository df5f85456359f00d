/*
 * Renders exchangeable goods into lay_coupon_goods_item2 cards with a quantity stepper. Each row
 * shows an image, name, optional sku name, the chosen number of copies, the quota that number uses
 * and a description, and registers the minus and plus buttons as child clicks. Enabled items get
 * dark text, a selection style from isDefaultSelect and buttons enabled within their bounds.
 * Disabled items are dimmed with both buttons off.
 */
package com.jh.waiterorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.waiterorder.bean.adapterdata.CouponGoodsAdapterBean;

import java.util.List;

public class CouponGoodsAdapter2 extends BaseQuickAdapter<CouponGoodsAdapterBean, BaseViewHolder> {

    private Context context;
    private int imgSize;

    public CouponGoodsAdapter2(Context context, List<CouponGoodsAdapterBean> data) {
        super(R.layout.lay_coupon_goods_item2, data);
        this.context = context;
        double width = ViewUtils.getWidth(context);
        // 21% of screen width, so 1080 pixels gives 226.
        imgSize = (int) (width * 0.21);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsAdapterBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ViewUtils.setViewSize(iv_img, imgSize, imgSize);
        JHImageLoader.with(context).url(item.getProductPicture()).rectRoundCorner(6).into(iv_img);
        helper.setText(R.id.tv_name, item.getProductName());
        if (TextUtils.isEmpty(item.getSkuName())) {
            // With no sku name the view is gone and its text is also blanked, so a recycled row
            // cannot show the previous item's sku.
            helper.setGone(R.id.tv_sku_name, false);
            helper.setText(R.id.tv_sku_name, "");
        } else {
            helper.setGone(R.id.tv_sku_name, true);
            helper.setText(R.id.tv_sku_name, item.getSkuName());
        }

        helper.setText(R.id.tv_num, item.getRealNumberOfCopies() + "");
        // The quota is the product from OperationUtils.mul of the chosen copies and the per-copy
        // limit, formatted to two decimals, so a product of 7.5 reads "兑换额度-7.50".
        helper.setText(R.id.tv_quota_num, "兑换额度-" + String.format("%.2f", OperationUtils.mul(item.getRealNumberOfCopies(), item.getLimit())));
        helper.setText(R.id.tv_description, item.getDescription());

        // Taps on these buttons go to the adapter's item-child click listener. This method only
        // draws the count it is given, so a changed count shows once the row is bound again.
        helper.addOnClickListener(R.id.iv_sub).addOnClickListener(R.id.iv_add);

        if (item.getEnabled()) {
            helper.setAlpha(R.id.cl_lay, 1f);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#2F3856"));
            helper.setTextColor(R.id.tv_sku_name, Color.parseColor("#2F3856"));
            helper.setTextColor(R.id.tv_num, Color.parseColor("#2F3856"));
            helper.setTextColor(R.id.tv_description, Color.parseColor("#F76B2D"));

            if (item.isDefaultSelect()) {
                helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_1af76b2e_stroke1_f76b2e_corner5);
                helper.setVisible(R.id.iv_select, true);
            } else {
                helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_f8f8f8_corner5);
                helper.setVisible(R.id.iv_select, false);
            }

            ImageView iv_add = helper.getView(R.id.iv_add);
            ImageView iv_sub = helper.getView(R.id.iv_sub);
            // Plus turns off at the item's copy cap and minus at one copy. With numberOfCopies 3,
            // a count of 3 leaves only minus active, and a count of 1 leaves only plus active.
            if (item.getRealNumberOfCopies() == item.getNumberOfCopies()) {
                iv_add.setAlpha(0.6f);
                iv_add.setEnabled(false);
            } else {
                iv_add.setAlpha(1f);
                iv_add.setEnabled(true);
            }

            if (item.getRealNumberOfCopies() == 1) {
                iv_sub.setAlpha(0.6f);
                iv_sub.setEnabled(false);
            } else {
                iv_sub.setAlpha(1f);
                iv_sub.setEnabled(true);
            }
        } else {
            // A disabled item turns off both buttons whatever the count and draws the card at 0.6
            // alpha in #99A0B6 with no check mark.
            helper.setAlpha(R.id.cl_lay, 0.6f);
            ImageView iv_add = helper.getView(R.id.iv_add);
            ImageView iv_sub = helper.getView(R.id.iv_sub);
            iv_add.setAlpha(0.6f);
            iv_add.setEnabled(false);

            iv_sub.setAlpha(0.6f);
            iv_sub.setEnabled(false);

            helper.setTextColor(R.id.tv_name, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_sku_name, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_num, Color.parseColor("#99A0B6"));
            helper.setTextColor(R.id.tv_description, Color.parseColor("#99A0B6"));

            helper.setBackgroundRes(R.id.cl_lay, R.drawable.shape_solid_f8f8f8_corner5);
            helper.setVisible(R.id.iv_select, false);
        }


    }
}
