/*
 * Subclass of LiveStorePlayAreaView that posts the same StoreMaterArea request as the combined
 * view, but with the code "playArea". It hands the answer, or null when the request fails, to the
 * parent's show.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreAllVideoParams;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;

/**
 * The store page's play area of its cameras (material "playArea"), whose list is the page's
 * device list section.
 */
public class LiveStoreAllPlayAreaView extends LiveStorePlayAreaView<LiveStoreDetailBasicView> {
    public LiveStoreAllPlayAreaView(Context context, int type, int hight, LiveStoreDetailModel model,
                                    ILivePlayerViewNewCallback playCall, LiveStoreDirectBossView.IDirectBossViewCallBack directBoss) {
        super(context, type, hight);
        LiveStoreAllVideoParams params = new LiveStoreAllVideoParams();
        params.setStoreId(model.getStoreId());
        params.setEquipmentStatus(model.getmStatus());
        // This code, not "playAreaCorner", picks which material area the server returns.
        params.setModelCode("playArea");
        HttpRequestUtils.postHttpData(params, HttpUtils.getStoreMaterArea(), new ICallBack<LiveStoreAllVideoModel>() {
            @Override
            public void success(LiveStoreAllVideoModel data) {
                show(data);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // A failure is passed on as null, so the parent's show handles both outcomes in
                // one place.
                show(null);
            }
        }, LiveStoreAllVideoModel.class);
    }

    public LiveStoreVideoAreaViewNew getLiveStoreVideoAreaViewNew() {
        // Exposes the area field inherited from the parent, so outside code can reach the player.
        return area;
    }
}
