package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's loaded splash ad.
 */
public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);
}
