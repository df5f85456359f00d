/*
 * Fills LiveRoomListActivity with device type 2 and its title; GlobalInfoActivity opens this
 * screen after a channel is successfully bound to a room.
 */
package com.jh.live.deviceBind.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The store's live rooms fed by the video recorders.
 */
public class VideoRecorderListActivity extends LiveRoomListActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VideoRecorderListActivity.class));
    }

    @Override
    protected int getDeviceType() {
        return 2;
    }

    @Override
    protected String getScreenTitle() {
        return "视频机直播间";
    }
}
