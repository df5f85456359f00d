/*
 * Shows the store counter section exactly as its parent does; the constructor forwards context,
 * model, height and type unchanged.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The consume index in its simple form.
 */
public class LiveStoreConsumeSimpleView extends LiveStoreConsumeView {
    public LiveStoreConsumeSimpleView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type);
    }
}
