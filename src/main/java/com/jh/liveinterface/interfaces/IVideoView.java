package com.jh.liveinterface.interfaces;

import android.content.Context;

/**
 * The live video requests that a player screen makes: may it play, who paid, how many watch.
 */
public interface IVideoView {

    void requestWList(Context context, WListView callBack);

    void requestHasPayDevice(Context context, String storeId, DevicePayInterface callBack);

    void requestStartCameraStream(Context context, String storeId);

    /**
     * @param isFirst 0 for the first request of a screen, then 1
     */
    void requestVideoPlay(Context context, String storeId, String playKey, int isFirst, VideoPlayInterface callBack);

    void requestVideoPlay(Context context, int position, String storeId, String sn, int isFirst, VideoPlayListInterface callBack);

    void requestUpdatePlayNum(Context context, String storeId, String playKey, boolean isStart);

    void requestAppConcurrencyNum(Context context, String appId);

    interface WListView {
        void isWListCallBack(boolean isUserInWhiteList);
    }

    interface DevicePayInterface {
        void DevicePayCallback(boolean result);
    }

    interface VideoPlayInterface {
        void videoPlayCallback(String appId, boolean isCanPlay, boolean isLimitPlay, boolean isRequestUpdateInter, int playCount);
    }

    interface VideoPlayListInterface {
        void videoPlayCallback(String appId, boolean isCanPlay, boolean isLimitPlay, boolean isRequestUpdateInter, int playCount, int position);
    }
}
