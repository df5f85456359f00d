package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The stores near this one (the nearby section without title colours).
 */
public class LiveStoreSunShineRecommod extends LiveStoreNearbyAndOrderView {
    public LiveStoreSunShineRecommod(Context context, int type, int hight, LiveStoreDetailModel model) {
        super(context, hight, type, model, null, null);
    }
}
