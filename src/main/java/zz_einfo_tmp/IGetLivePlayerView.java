package com.jh.liveinterface.interfaces;

import android.content.Context;

// TEMPORARY local stand-in (not committed).
public interface IGetLivePlayerView {
    void goToVideoListAct(Context context, String appId, String storeId, String type, String title, int deviceType);
}
