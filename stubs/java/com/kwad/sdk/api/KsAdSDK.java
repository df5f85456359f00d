package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Kuaishou ad SDK's entry point. Set-up succeeds locally, no ad server is
 * reached: every load answers no ad, on the main thread.
 */
public class KsAdSDK {
    public static final int ERROR_NO_AD = 40003;

    private static SdkConfig config;

    /**
     * Calls initCallback.onSuccess at once, before returning, and never onFail, whereas the real
     * SDK can report a failed set-up.
     */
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

    /**
     * Null until init has stored a config.
     */
    public static KsLoadManager getLoadManager() {
        if (config == null) {
            return null;
        }
        return new KsLoadManager() {
            @Override
            public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
                noAd(() -> {
                    listener.onRequestResult(0);
                    listener.onError(ERROR_NO_AD, "no ad");
                });
            }

            @Override
            public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                noAd(() -> {
                    listener.onRequestResult(0);
                    listener.onError(ERROR_NO_AD, "no ad");
                });
            }

            @Override
            public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
                noAd(() -> listener.onError(ERROR_NO_AD, "no ad"));
            }
        };
    }

    private static void noAd(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
