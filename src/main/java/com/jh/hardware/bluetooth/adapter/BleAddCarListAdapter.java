/*
 * Binds each added-car entry to one row. The name and code are shown as they are, the fence names
 * are joined into one comma-separated line, and the delete button is registered as a child click
 * so the host's item-child listener receives its taps.
 */
package com.jh.hardware.bluetooth.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.BleAddCarListResponseBean;

import java.util.List;

public class BleAddCarListAdapter extends BaseQuickAdapter<BleAddCarListResponseBean.ContentBean, BaseViewHolder> {
    public BleAddCarListAdapter(List<BleAddCarListResponseBean.ContentBean> data) {
        super(R.layout.item_ble_add_car_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleAddCarListResponseBean.ContentBean item) {
        ((TextView) helper.getView(R.id.ble_add_car_list_car_type)).setText(item.Name);
        ((TextView) helper.getView(R.id.ble_add_car_list_car_number)).setText(item.Code);
        // For the names ["A","B"] the loop builds "A,B," and the trim below leaves "A,B". A null
        // or empty list leaves the empty string, which the trim skips.
        String bindingAreaName = "";
        if (item.ElectronicFencesName != null) {
            for (String str : item.ElectronicFencesName) {
                bindingAreaName = String.format("%s%s,", bindingAreaName, str);
            }
        }
        //去掉最后一个","
        if (bindingAreaName.endsWith(",")) {
            bindingAreaName = bindingAreaName.substring(0, bindingAreaName.length() - 1);
        }
        ((TextView) helper.getView(R.id.ble_add_car_list_binding_area)).setText(bindingAreaName);
        helper.addOnClickListener(R.id.ble_add_car_list_delete);
    }
}
