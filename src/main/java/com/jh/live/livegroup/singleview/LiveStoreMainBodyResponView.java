/*
 * A service info section for the store's undertakings: a null or empty title falls back to a fixed
 * default, and the undertaking list URL is requested at construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's main-body responsibilities (its undertakings).
 */
public class LiveStoreMainBodyResponView extends LiveStoreServiceInfoView {
    public LiveStoreMainBodyResponView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "主体责任" : title, HttpUtils.GetUndertakingList());
    }
}
