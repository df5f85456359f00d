package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The food safety index in the newer section.
 */
public class LiveStoreNewFoodSafetyView extends LiveStoreFoodSafetyView {
    public LiveStoreNewFoodSafetyView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type);
    }
}
