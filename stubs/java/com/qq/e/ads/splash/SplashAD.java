package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT ad SDK's splash ad. It answers no ad: a fetch reports onNoAD on the
 * main thread, and there is nothing to show.
 */
public class SplashAD {
    public static final int ERROR_NO_AD = 5004;

    private final SplashADListener listener;
    private LoadAdParams loadAdParams;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
        loadAdParams = params;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(ERROR_NO_AD, "no ad")));
    }

    public void showFullScreenAd(ViewGroup container) {
    }
}
