package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

/**
 * The store's online times (hours its cameras were online).
 */
public class LiveStoreOnLineView extends LiveStoreServiceInfoView {
    public LiveStoreOnLineView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type, "在线时长", HttpUtils.getStoreOnLineTimes());
    }
}
