package com.pelmedor.hwpush;

import com.huawei.android.pushagent.api.PushManager;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.event.LoginSuccessEvent;

/**
 * Subscriber registered in HwPushApp.initApp: asks the Huawei push agent for the token again after
 * each login, so that the new user's connection registers it.
 */
public class HwServiceImpl {
    public void onEvent(LoginSuccessEvent event) {
        PushManager.requestToken(AppSystem.getInstance().getContext());
    }
}
