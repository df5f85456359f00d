/*
 * Keeps this package's name for the category tab adapter. The constructor passes the labels,
 * context, flag and classNum unchanged to the smart e-commerce home's adapter.
 */
package com.jh.ecommercehomecomponent.adapter;

import android.content.Context;

import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;

import java.util.List;

/**
 * The smart e-commerce home's goods category tabs.
 */
public class HomeClassListAdapter extends com.jh.smartecommercehomecomponent.adapter.HomeClassListAdapter {
    public HomeClassListAdapter(List<ShowLayoutBean.ProductLabelsBean> data, Context mContext, boolean flag, int classNum) {
        super(data, mContext, flag, classNum);
    }
}
