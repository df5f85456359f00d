package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store page's device list beside the all-play area: the store's cameras, a tap shows one in
 * the bound play area.
 */
public class LiveStoreAllListAreaView extends LiveStoreVidioListView {
    public LiveStoreAllListAreaView(Context context, int type, int hight, LiveStoreDetailModel model) {
        super(context, model, hight, type, null, null);
    }
}
