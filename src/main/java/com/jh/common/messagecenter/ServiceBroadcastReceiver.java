package com.jh.common.messagecenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.protocal.SocketApi;

/**
 * Each minute (ACTION_TIME_TICK) opens the message connection again if it was lost while a user
 * is logged in.
 */
public class ServiceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SocketApi socketApi = SocketApi.getInstance(context.getApplicationContext());
        if (!socketApi.isInit() && ILoginService.getIntance().isUserLogin()) {
            socketApi.initSocket(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLoginUserId());
        }
    }
}
