package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT ad SDK's interstitial ad. It answers no ad: a load reports onNoAD
 * on the main thread, and there is nothing to show.
 */
public class UnifiedInterstitialAD {
    public static final int ERROR_NO_AD = 5004;

    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private LoadAdParams loadAdParams;
    private VideoOption videoOption;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setLoadAdParams(LoadAdParams params) {
        loadAdParams = params;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(ERROR_NO_AD, "no ad")));
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }
}
