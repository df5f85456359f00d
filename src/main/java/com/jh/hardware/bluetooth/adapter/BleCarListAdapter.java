/*
 * Inflates the car list item layout for each BleCarBean. convert sets no views, so each row shows
 * only what that layout defines.
 */
package com.jh.hardware.bluetooth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.BleCarBean;

import java.util.List;

public class BleCarListAdapter extends BaseQuickAdapter<BleCarBean, BaseViewHolder> {

    public BleCarListAdapter(List<BleCarBean> data) {
        super(R.layout.list_item_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleCarBean item) {

    }
}
