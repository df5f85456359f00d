/*
 * Draggable list adapter that fills each floor row from a GetSnAndUnitResponse.DataBean and
 * exposes the row's delete button as a child click.
 */
package com.jh.device.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.device.model.GetSnAndUnitResponse;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.List;

public class FloorInfoAdapter extends BaseItemDraggableAdapter<GetSnAndUnitResponse.DataBean, BaseViewHolder> {

    public FloorInfoAdapter(List<GetSnAndUnitResponse.DataBean> data) {
        super(R.layout.list_item_floor_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GetSnAndUnitResponse.DataBean item) {
        TextView tvAddressInfo = (TextView) helper.getView(R.id.tv_address_info);
        // Text joins three name parts with hyphens. For example, parts A, B and C give "A-B-C",
        // and a null part prints as "null".
        tvAddressInfo.setText(item.getXiaoQuName() + "-" + item.getLouDongName() + "-" + item.getDanYuanName());
        // Taps on btn_delete reach the adapter's child-click listener rather than the row-click
        // listener.
        helper.addOnClickListener(R.id.btn_delete);
    }
}
