package com.kwad.sdk.api;

import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's ad loader: the splash, interstitial and feed loads that the
 * app calls.
 */
public interface KsLoadManager {
    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);
}
