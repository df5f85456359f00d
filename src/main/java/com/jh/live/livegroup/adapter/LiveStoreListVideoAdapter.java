package com.jh.live.livegroup.adapter;

import android.content.Context;

import com.jh.live.livegroup.model.LiveStoreVideoModel;

import java.util.List;

/**
 * The store page's camera row (LiveStoreVidioListView): the same rows, selection and clicks as the
 * social co-governance section's adapter.
 */
public class LiveStoreListVideoAdapter extends LiveStoreSocialVideoAdapter {
    public LiveStoreListVideoAdapter(Context context, List<LiveStoreVideoModel.Datas> datas, String storeIcon) {
        super(context, datas, storeIcon);
    }
}
