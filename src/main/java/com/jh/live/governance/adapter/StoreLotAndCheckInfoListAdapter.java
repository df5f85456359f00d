/*
 * Builds a store's device list from the parent adapter's rows, fixing the parent's second
 * constructor argument at 0 and its fifth at true. The list, context and click listener are passed
 * through unchanged.
 */
package com.jh.live.governance.adapter;

import android.content.Context;

import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;

import java.util.List;

/**
 * The store's device list: the same rows as CoGovernanceLotDeviceItemAllAdapter.
 */
public class StoreLotAndCheckInfoListAdapter extends CoGovernanceLotDeviceItemAllAdapter {

    public StoreLotAndCheckInfoListAdapter(List<LotDeviceAndCheckInfoRes.LotDeviceContentBean.EquListBean> list, Context context,
                                           CoGovernanceGroupAdapter.ItemClickBackListener listener) {
        super(list, 0, context, listener, true);
    }
}
