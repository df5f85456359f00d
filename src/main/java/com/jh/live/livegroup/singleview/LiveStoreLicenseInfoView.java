/*
 * A service info section for the store's licences: a null or empty title falls back to a fixed
 * default, and loading starts at construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's licences.
 */
public class LiveStoreLicenseInfoView extends LiveStoreServiceInfoView {
    public LiveStoreLicenseInfoView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "证照信息" : title, HttpUtils.getStoreLicenceInfo());
    }
}
