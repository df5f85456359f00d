package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store's star (credit) level on the map page.
 */
public class LiveAmapStoreStarLevelInfoView extends LiveStoreCreditLevelView {
    public LiveAmapStoreStarLevelInfoView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, hight, type, model, null, null);
    }
}
