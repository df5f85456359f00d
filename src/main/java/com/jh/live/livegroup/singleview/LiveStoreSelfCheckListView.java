/*
 * A service info section for self-check records from the newer inspection service: a null or empty
 * title falls back to a fixed default, and loading starts at construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's self-check records (inspection times of the newer service).
 */
public class LiveStoreSelfCheckListView extends LiveStoreServiceInfoView {
    public LiveStoreSelfCheckListView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "自查清单" : title, HttpUtils.getNewPatrolInspectTimesInfo());
    }
}
