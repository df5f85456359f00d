/*
 * Requests the store's camera list by store id and hands the parsed result to the base play area's
 * show method.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;

/**
 * The store page's play area of the store's live cameras (the camera list service).
 */
public class LiveStoreVideoAreaView extends LiveStorePlayAreaView<LiveStoreDetailView> {
    public LiveStoreVideoAreaView(Context context, int type, int hight, LiveStoreDetailModel model,
                                  ILivePlayerViewNewCallback playCall, LiveStoreDirectBossView.IDirectBossViewCallBack directBoss) {
        // Type and height go to the base play area before the request starts.
        super(context, type, hight);
        // The answer arrives later. Success passes the parsed list and failure passes null, so
        // show is reached on both outcomes.
        HttpUtil.getHttpDatas(new HttpUtil.Requst(model.getStoreId()), HttpUtils.getLiveStoreVideoList(), new ICallBack<LiveStoreVideoModel>() {
            @Override
            public void success(LiveStoreVideoModel data) {
                show(data);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                show(null);
            }
        }, LiveStoreVideoModel.class);
    }
}
