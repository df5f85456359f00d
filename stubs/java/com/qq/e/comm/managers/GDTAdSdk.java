package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the Tencent GDT ad SDK's entry point. Set-up succeeds locally; no ad server is
 * reached.
 */
public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId == null) {
            listener.onStartFailed(new IllegalStateException("not initialised"));
        } else {
            listener.onStartSuccess();
        }
    }
}
