/*
 * Reuses MyAddressAdapter's row layout for nearby places, with the place name in the address line
 * and the place's address in the second line. The location string is not shown.
 */
package com.jh.takeoutmallcomponent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.bean.ScreenPlaceAroundAddressBean;

import java.util.List;

/**
 * The places around the chosen point: name, then address.
 */
public class ScreenPlaceAroundAdapter extends BaseQuickAdapter<ScreenPlaceAroundAddressBean.PoisBean, BaseViewHolder> {

    public ScreenPlaceAroundAdapter(List<ScreenPlaceAroundAddressBean.PoisBean> data) {
        super(R.layout.lay_take_out_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenPlaceAroundAddressBean.PoisBean item) {
        helper.setText(R.id.tv_address, item.getName());
        helper.setText(R.id.tv_des, item.getAddress());
    }
}
