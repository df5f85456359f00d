/*
 * Unlike Pangle's SDK, start calls back at once on the caller's thread, and the loads ignore their
 * slot, context and timeout.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's entry point. Set-up succeeds locally, no ad server is
 * reached: every load answers no ad, on the main thread.
 */
public class TTAdSdk {
    public static final int ERROR_NO_AD = 20001;

    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "not initialised");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                noAd(() -> listener.onSplashLoadFail(new CSJAdError(ERROR_NO_AD, "no ad")));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                noAd(() -> listener.onError(ERROR_NO_AD, "no ad"));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                noAd(() -> listener.onError(ERROR_NO_AD, "no ad"));
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                noAd(() -> listener.onError(ERROR_NO_AD, "no ad"));
            }
        };
    }

    private static void noAd(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
