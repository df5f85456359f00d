package com.pelmedor.hwpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jh.util.LogUtil;

/**
 * Takes the Huawei push agent's token (the registration broadcast's "device_token") and keeps it,
 * for GTServiceImpl to register with the message connection.
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] token = intent.getByteArrayExtra("device_token");
        if (token != null) {
            SharedPreferencesUtils.saveToken(new String(token));
            LogUtil.println(MyReceiver.class.getName() + " token " + new String(token));
        }
    }
}
