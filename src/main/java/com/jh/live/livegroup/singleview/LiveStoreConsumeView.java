/*
 * A service info section fixed to the store counter service: it passes a constant title and the
 * counter URL, so the request starts during construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

/**
 * The store's consume index (the store counter service).
 */
public class LiveStoreConsumeView extends LiveStoreServiceInfoView {
    public LiveStoreConsumeView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type, "消费指数", HttpUtils.getStoreCounter());
    }
}
