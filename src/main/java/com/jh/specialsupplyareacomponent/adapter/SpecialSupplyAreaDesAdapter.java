/*
 * Shows a list of plain strings, one row per string, using the lay_special_supply_area_des_item
 * layout and putting each string into its tv_des text view.
 */
package com.jh.specialsupplyareacomponent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.specialsupplyareacomponent.R;

import java.util.List;

public class SpecialSupplyAreaDesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpecialSupplyAreaDesAdapter(List<String> data) {
        super(R.layout.lay_special_supply_area_des_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_des, item);
    }
}
