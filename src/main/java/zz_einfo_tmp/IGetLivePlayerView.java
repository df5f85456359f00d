package com.jh.liveinterface.interfaces;

import android.content.Context;

// Temporary copy of the members einfo calls, until the part that owns this interface joins the first commit's file; then this file and the zz_einfo_tmp/ line in build/joined.txt go.
public interface IGetLivePlayerView {
    void goToVideoListAct(Context context, String appId, String storeId, String type, String title, int deviceType);
}
