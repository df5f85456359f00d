package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Kuaishou ad SDK's entry point. Set-up succeeds locally, no ad server is
 * reached: every splash load answers no ad, on the main thread.
 */
public class KsAdSDK {
    public static final int ERROR_NO_AD = 40003;

    private static SdkConfig config;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
        return true;
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        if (config == null) {
            return null;
        }
        return (scene, listener) -> new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRequestResult(0);
            listener.onError(ERROR_NO_AD, "no ad");
        });
    }
}
