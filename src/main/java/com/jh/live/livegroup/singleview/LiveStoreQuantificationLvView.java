/*
 * A service info section for quantified grading: a null or empty title falls back to a fixed
 * default, and the grading URL is requested at construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's quantified grading.
 */
public class LiveStoreQuantificationLvView extends LiveStoreServiceInfoView {
    public LiveStoreQuantificationLvView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "量化等级" : title, HttpUtils.GetQuantizationMethod());
    }
}
