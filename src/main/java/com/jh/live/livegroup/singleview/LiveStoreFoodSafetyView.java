/*
 * A service info section with a constant title and the food safety index URL; the request goes out
 * as soon as it is constructed.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

/**
 * The store's food safety index.
 */
public class LiveStoreFoodSafetyView extends LiveStoreServiceInfoView {
    public LiveStoreFoodSafetyView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type, "食安指数", HttpUtils.getFoodSafetyIndex());
    }
}
