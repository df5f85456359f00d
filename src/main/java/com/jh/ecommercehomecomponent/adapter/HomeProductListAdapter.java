/*
 * Keeps this package's name for the goods list adapter, passing the items and the context
 * unchanged to the smart e-commerce home's adapter.
 */
package com.jh.ecommercehomecomponent.adapter;

import android.content.Context;

import com.jh.smartecommercehomecomponent.bean.ProductListBean;

import java.util.List;

/**
 * The smart e-commerce home's goods list.
 */
public class HomeProductListAdapter extends com.jh.smartecommercehomecomponent.adapter.HomeProductListAdapter {
    public HomeProductListAdapter(List<ProductListBean.ItemsBean> data, Context mContext) {
        super(data, mContext);
    }
}
