package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store's online times in the newer section.
 */
public class LiveStoreOnLineFashionView extends LiveStoreOnLineView {
    public LiveStoreOnLineFashionView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type);
    }
}
