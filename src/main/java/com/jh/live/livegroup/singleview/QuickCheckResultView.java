/*
 * Shows the store's fast-check results through the shared service-info section, loading them from
 * the fast-check list address.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's fast check results.
 */
public class QuickCheckResultView extends LiveStoreServiceInfoView {
    public QuickCheckResultView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        // A null or empty title falls back to the fixed default heading.
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "快检结果" : title, HttpUtils.GetFastCheckDataList());
    }
}
