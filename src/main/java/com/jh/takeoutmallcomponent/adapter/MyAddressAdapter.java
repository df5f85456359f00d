/*
 * Fills the address row layout for each saved address: the address on the first line, and the
 * recipient's name and phone on the second.
 */
package com.jh.takeoutmallcomponent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.bean.MyAddressBean;

import java.util.List;

/**
 * The user's delivery addresses: the address, then who receives it.
 */
public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean, BaseViewHolder> {

    public MyAddressAdapter(List<MyAddressBean> data) {
        super(R.layout.lay_take_out_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean item) {
        helper.setText(R.id.tv_address, item.getRecipientsAddress());
        // Two spaces separate name and phone; a null field prints as the word null through string
        // concatenation.
        helper.setText(R.id.tv_des, item.getRecipientsName() + "  " + item.getRecipientsPhone());
    }
}
