package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT ad SDK's splash listener.
 */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millis);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
