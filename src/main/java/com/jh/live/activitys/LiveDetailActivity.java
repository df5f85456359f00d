package com.jh.live.activitys;

import android.content.Context;

import com.jh.liveinterface.dto.StartNaviDetailParams;

/**
 * A live that this program's players show: the page of the live's store, which plays its lives.
 */
public class LiveDetailActivity {

    /**
     * @param shopAppId the shop of the store (the empty id where it has none)
     */
    public static void startActivity(Context context, StartNaviDetailParams params, String shopAppId) {
        LiveStoreDetailNewActivity.startActivity(params.getAppId(), params.getStoreId(), shopAppId, "", "", "", 0, "");
    }
}
