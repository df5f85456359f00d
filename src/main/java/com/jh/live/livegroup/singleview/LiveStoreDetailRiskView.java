/*
 * A service info section for the store's warnings: a null or empty title falls back to a fixed
 * default, and the warning URL is requested at construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's intelligent alerts (its warnings).
 */
public class LiveStoreDetailRiskView extends LiveStoreServiceInfoView {
    public LiveStoreDetailRiskView(Context context, String modleId, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "智能预警" : title, HttpUtils.getStoreWarnInfoUrl());
    }
}
