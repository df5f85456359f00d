package com.jh.live.deviceBind.activity;

import com.jh.live.activitys.MineDeviceActivity;

/**
 * The settle-in step 直播回看: the user's devices, each of which opens its live page and its
 * recordings from there.
 */
public class PlayBackListActivity extends MineDeviceActivity {
}
