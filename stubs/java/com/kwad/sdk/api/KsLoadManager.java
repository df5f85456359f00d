package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's ad loader: the splash load that the app calls.
 */
public interface KsLoadManager {
    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);
}
