package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store's food safety control: its food safety index.
 */
public class LiveFoodSafeControlView extends LiveStoreFoodSafetyView {
    public LiveFoodSafeControlView(Context context, LiveStoreDetailModel model, int hight, int type, int way) {
        super(context, model, hight, type);
    }
}
