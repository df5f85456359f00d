/*
 * Shows the store's camera list through the video list parent, passing null for both trailing
 * arguments.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store's monitoring cameras (its camera list).
 */
public class LiveStoreMonitorLiveView extends LiveStoreVidioListView {
    public LiveStoreMonitorLiveView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, null, null);
    }
}
