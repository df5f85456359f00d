package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/** The store's detail section (name, level, address, hours) with the default title. */
public class LiveStoreDetailView extends LiveStoreDetailBasicView {
    public LiveStoreDetailView(Context context, int hight, int type, LiveStoreDetailModel data) {
        super(context, hight, type, data, null, null);
    }
}
