package com.norradex.publicAdvertisementInterface.interfaces;

/**
 * Events of the splash ad: loaded (platform 0 own ad, 1 a third-party one), shown, clicked, failed
 * and done.
 */
public interface OnJhAdSdkSplashListener {
    void onAdLoaded(int platform);

    void onComplete();

    void onThirdAdLoaded();

    void onAdClick();

    void onAdShow();

    void onAdFail(String msg);
}
