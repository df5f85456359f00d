/*
 * Binds each shop row. It sizes the logo square to a fifth of the screen width given at
 * construction, loads the logo with rounded corners, and fills the text fields from string
 * resources with the item's values as format arguments.
 */
package com.jh.takeoutmallcomponent.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.bean.TakeOutMallShopItemBean;

import java.util.List;

/**
 * The take-out shops: logo, name, score and sales, start price, delivery time and distance.
 */
public class TakeOutShopItemAdapter extends BaseQuickAdapter<TakeOutMallShopItemBean, BaseViewHolder> {
    private final Context context;
    private final int logoSize;

    public TakeOutShopItemAdapter(List<TakeOutMallShopItemBean> data, int screenWidth, Context context) {
        super(R.layout.lay_take_out_shop_item, data);
        this.context = context;
        // Example: a 1080px screen gives a 216px logo; the cast truncates, so 1081px also gives
        // 216.
        this.logoSize = (int) (screenWidth * 0.2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOutMallShopItemBean item) {
        // Set on every bind, so each recycled row gets the same square size.
        helper.getView(R.id.iv_logo).getLayoutParams().width = logoSize;
        helper.getView(R.id.iv_logo).getLayoutParams().height = logoSize;
        JHImageLoader.with(context).url(item.getLogo()).rectRoundCorner(4).into(helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        // The score string takes score first, then monthly sales.
        helper.setText(R.id.tv_score, context.getString(R.string.take_out_shop_score, item.getScore(), item.getMonthSales()));
        helper.setText(R.id.tv_start_price, context.getString(R.string.take_out_shop_start_price, item.getStartPrice()));
        // The delivery string takes delivery time first, then distance.
        helper.setText(R.id.tv_delivery, context.getString(R.string.take_out_shop_delivery, item.getDeliveryTime(), item.getDistance()));
    }
}
