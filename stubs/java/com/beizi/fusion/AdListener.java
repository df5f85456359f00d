package com.beizi.fusion;

/**
 * Stand-in for the BeiZi ad SDK's ad listener.
 */
public interface AdListener {
    void onAdShown();

    void onAdTick(long millis);

    void onAdFailedToLoad(int code);

    void onAdLoaded();

    void onAdClosed();

    void onAdClicked();
}
