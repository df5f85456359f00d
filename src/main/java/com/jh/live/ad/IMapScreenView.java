package com.jh.live.ad;

import android.content.Context;

import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;

/** Sends the camera a user watches to the map's big screen, where the user may. */
public interface IMapScreenView {
    void requestMapScreenAuthority(Context context, MapScreenAuthorityCallBack callBack);

    void sendMapScreen(Context context, LiveStoreDetailModel store, LiveStoreVideoModel.Datas camera);

    interface MapScreenAuthorityCallBack {
        void mapScreenAuthority(boolean isHas);
    }
}
