/*
 * Static launcher, not an Activity itself, that opens the store's device list for a result. It
 * puts only storeId into the intent, and the answer returns to the caller's onActivityResult under
 * requestCode.
 */
package com.jh.live.storeenter.activity;

import android.app.Activity;
import android.content.Intent;

import com.jh.live.activitys.MineDeviceActivity;

/**
 * The settle-in step 设备进驻: the store's devices, shown by the store's device list.
 */
public class AddLiveListActivity {

    public static void startActivityForResult(Activity activity, int requestCode, String code, String moduleId, int storeType, String storeId, String cooperlayOutId, int status, String name, String levelId, int isOneLevel, int auditStatus, String appId) {
        Intent intent = new Intent(activity, MineDeviceActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivityForResult(intent, requestCode);
    }
}
