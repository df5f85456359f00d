package com.jh.common.login.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jh.common.login.ILoginService;

/**
 * Hands the login state to the screens that bind to it.
 */
public class SharedLoginService extends Service {
    private final ISharedLoginService.Stub binder = new ISharedLoginService.Stub() {
        @Override
        public String getLoginUserId() {
            return ILoginService.getIntance().getLoginUserId();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
