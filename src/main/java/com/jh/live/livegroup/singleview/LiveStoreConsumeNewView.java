/*
 * Shows the store counter section exactly as its parent does; the constructor forwards context,
 * model, height and type unchanged.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The consume index in the newer section.
 */
public class LiveStoreConsumeNewView extends LiveStoreConsumeView {
    public LiveStoreConsumeNewView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type);
    }
}
