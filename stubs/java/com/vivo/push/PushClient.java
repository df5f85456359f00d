/*
 * Stand-in for the vivo push SDK, which no registry serves. Push is supported only on a vivo
 * device (the device's Build.MANUFACTURER); no push cloud is reached, so turning push on fails
 * (state 1) and no registration id is issued.
 */
package com.vivo.push;

import android.content.Context;
import android.os.Build;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    private static final int NO_SERVICE = 1;
    private static PushClient instance;
    private PushConfig config;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.isAgreePrivacyStatement()) {
            throw new VivoPushException("the privacy statement is not agreed");
        }
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(NO_SERVICE);
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(NO_SERVICE);
    }

    public void deleteRegid(IPushActionListener listener) {
        listener.onStateChanged(config == null ? NO_SERVICE : 0);
    }
}
