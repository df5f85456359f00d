/*
 * Holds the views of one goods item, looked up once by id in the inflated item layout. It also
 * carries the column mode and position, which the list's adapter refreshes on each bind.
 */
package com.jh.goodslisttemplate.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;

/**
 * The views of one goods row (isSingle) or grid cell of a template list.
 */
public class CommonListViewHodler extends RecyclerView.ViewHolder {
    public View view;
    public ImageView image;
    public TextView name;
    public TextView price;
    public TextView discountPrice;
    public LinearLayout goodsTagsVP;
    public View ll_go_shop;
    public TextView tv_shop_name;
    public View shoppingCart;
    public boolean isSingle;
    /**
     * Rewritten at each bind, so it tracks the holder's current position.
     */
    public int postion;

    public CommonListViewHodler(View view, boolean isSingle) {
        super(view);
        this.view = view;
        this.isSingle = isSingle;
        // findViewById returns null for an id not present in the inflated layout.
        image = view.findViewById(R.id.iv_template_goods_image);
        name = view.findViewById(R.id.tv_template_goods_name);
        price = view.findViewById(R.id.tv_template_goods_price);
        discountPrice = view.findViewById(R.id.tv_template_goods_discount_price);
        goodsTagsVP = view.findViewById(R.id.ll_template_goods_tags);
        ll_go_shop = view.findViewById(R.id.ll_template_go_shop);
        tv_shop_name = view.findViewById(R.id.tv_template_shop_name);
        shoppingCart = view.findViewById(R.id.iv_template_shopping_cart);
    }
}
