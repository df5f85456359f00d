/*
 * Fills LiveRoomListActivity with device type 1 and its title; startActivity needs an Activity
 * context, because it adds no new-task flag.
 */
package com.jh.live.deviceBind.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The store's live rooms fed by the AI devices.
 */
public class AiListActivity extends LiveRoomListActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AiListActivity.class));
    }

    @Override
    protected int getDeviceType() {
        return 1;
    }

    @Override
    protected String getScreenTitle() {
        return "AI设备直播间";
    }
}
