/*
 * Binds product search results to rows with a square image, a name, an optional market price, a
 * discount price and a shop name. The image size is computed once in the constructor and applied
 * to every row. convert sets or clears each field explicitly so that recycled view holders never
 * show data left over from an earlier item. Taps on the shop area and on the image are reported as
 * child clicks.
 */
package com.jh.nearbygoodscomponent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.nearbygoodscomponent.R;
import com.jh.nearbygoodscomponent.bean.GoodsSearchListBean;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.MoneyView;

import java.util.List;

/**
 * @Description: 搜索结果商品列表adapter
 */

public class ProductSearchListAdapter extends BaseQuickAdapter<GoodsSearchListBean.DataBean.ItemsBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Half of the width that ViewUtils.getWidth returns for the context, computed once and used as
     * both the width and the height of every item image.
     */
    private double size;

    public ProductSearchListAdapter(List<GoodsSearchListBean.DataBean.ItemsBean> data, Context context) {
        super(R.layout.lay_product_search_item, data);
        mContext = context;
        size = ViewUtils.getWidth(mContext) * 0.5;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchListBean.DataBean.ItemsBean item) {
        View view = helper.getView(R.id.iv_img);
        ViewUtils.setViewSize(view, size, size);

        // An empty or null picture URL skips the loader and shows the default drawable directly,
        // which also replaces any image left over from a recycled row.
        if (TextUtils.isEmpty(item.getPicture())) {
            helper.setImageResource(R.id.iv_img, R.drawable.default_img);
        } else {
            JHImageLoader.with(mContext)
                    .url(item.getPicture())
                    .rectRoundCorner(4)
                    .error(R.drawable.default_img)
                    .scale(2)
                    .placeHolder(R.drawable.default_img)
                    .into(helper.getView(R.id.iv_img));
        }

        helper.setText(R.id.tv_info, item.getName());

        // In this library's setGone the boolean is the visibility, so true shows the market price.
        // With a price of 12.5, "%.2f" gives "¥ 12.50" when there is no name and "name¥12.50" when
        // there is one. The formatting uses the default locale.
        if (item.getMarketPrice() > 0) {
            helper.setGone(R.id.tv_mark_price, true);
            if (TextUtils.isEmpty(item.getMarketPriceName())) {
                helper.setText(R.id.tv_mark_price, "¥ " + String.format("%.2f", item.getMarketPrice()));
            } else {
                helper.setText(R.id.tv_mark_price, item.getMarketPriceName() + "¥" + String.format("%.2f", item.getMarketPrice()));
            }
        } else {
            helper.setGone(R.id.tv_mark_price, false);
        }
        if (!TextUtils.isEmpty(item.getDiscountPriceName())) {
            helper.setText(R.id.tv_discount_price_name, item.getDiscountPriceName());
        } else {
            // Sets an empty text instead of skipping the call so that a recycled row does not keep
            // the previous item's label.
            helper.setText(R.id.tv_discount_price_name, "");
        }
        ((MoneyView)helper.getView(R.id.tv_price)).setMoneyText(String.format("%.2f", item.getDiscountPrice()));
        helper.setText(R.id.tv_shop_name, item.getShopName());
        // These register child click listeners, so the taps reach the adapter's item child click
        // listener and not the item click listener.
        helper.addOnClickListener(R.id.ll_go_shop)
                .addOnClickListener(R.id.iv_img);
    }

}
