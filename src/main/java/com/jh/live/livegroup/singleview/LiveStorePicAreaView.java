/*
 * A service info section for environment pictures: a null or empty title falls back to a fixed
 * default, and loading starts at construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's environment pictures.
 */
public class LiveStorePicAreaView extends LiveStoreServiceInfoView {
    public LiveStorePicAreaView(Context context, int hight, int type, LiveStoreDetailModel model, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "门店环境" : title, HttpUtils.GetStoreAmbient());
    }
}
