/*
 * Shows the store's base information through the shared service-info section, loading it from the
 * store-info address.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's front information (base information).
 */
public class LiveStoreStoreInfoListView extends LiveStoreServiceInfoView {
    public LiveStoreStoreInfoListView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        // A null or empty title falls back to the fixed default heading.
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "门店信息" : title, HttpUtils.getStoreStoreInfo());
    }
}
