/*
 * Binds each store found by the store search to an item_co_governance_store row, showing its name
 * and address. BaseQuickAdapter handles the list and holder creation, so convert only fills the
 * two text views.
 */
package com.jh.live.governance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.live.governance.net.CoGovernanceStoreListRes;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The stores found by the store search: name and address.
 */
public class CoGovernanceStoreAdapter extends BaseQuickAdapter<CoGovernanceStoreListRes.ContentBean, BaseViewHolder> {

    public CoGovernanceStoreAdapter(List<CoGovernanceStoreListRes.ContentBean> data) {
        super(R.layout.item_co_governance_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoGovernanceStoreListRes.ContentBean item) {
        helper.setText(R.id.tv_co_store_name, item.getStoreName());
        helper.setText(R.id.tv_co_store_address, item.getStoreAddress());
    }
}
