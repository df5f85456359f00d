/*
 * A service info section for patrol inspection times: a null or empty title falls back to a fixed
 * default, and the request is sent while the section is built.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's daily patrols (inspection times).
 */
public class LiveStoreDailyPatrolView extends LiveStoreServiceInfoView {
    public LiveStoreDailyPatrolView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "日常巡查" : title, HttpUtils.getPatrolInspectTimesInfo());
    }
}
