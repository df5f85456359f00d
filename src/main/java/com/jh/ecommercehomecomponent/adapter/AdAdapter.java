/*
 * Keeps this package's AdAdapter name by handing its AdBean list and context unchanged to the
 * smart e-commerce home's AdAdapter.
 */
package com.jh.ecommercehomecomponent.adapter;

import android.content.Context;

import com.jh.ecommercehomecomponent.bean.AdBean;

import java.util.List;

/**
 * The smart e-commerce home's advertising row.
 */
public class AdAdapter extends com.jh.smartecommercehomecomponent.adapter.AdAdapter<AdBean> {
    public AdAdapter(List<AdBean> data, Context mContext) {
        super(data, mContext);
    }
}
