/*
 * Keeps this package's name for the icon grid adapter, passing the list, context and width
 * unchanged to the smart e-commerce home's adapter.
 */
package com.jh.ecommercehomecomponent.adapter;

import android.content.Context;

import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;

import java.util.List;

/**
 * The smart e-commerce home's icon grid.
 */
public class VajraDistrictAdapter extends com.jh.smartecommercehomecomponent.adapter.VajraDistrictAdapter {
    public VajraDistrictAdapter(List<ShowLayoutBean.DiamondZoneBean> list, Context context, int width) {
        super(list, context, width);
    }
}
