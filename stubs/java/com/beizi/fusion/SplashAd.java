package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the BeiZi ad SDK's splash ad. It answers no ad: a load reports a failure on the
 * main thread, and there is nothing to show.
 */
public class SplashAd {
    public static final int ERROR_NO_AD = 9999;

    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adId, AdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_NO_AD));
    }

    public void show(ViewGroup container) {
    }
}
