/*
 * loadAD ignores the count and params and posts onNoAD with ERROR_NO_AD to the main thread, where
 * the SDK would request ads.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Stand-in for the Tencent GDT ad SDK's feed ad loader. It answers no ad: a load reports onNoAD
 * on the main thread.
 */
public class NativeExpressAD {
    public static final int ERROR_NO_AD = 5004;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    public void loadAD(int count, LoadAdParams params) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(ERROR_NO_AD, "no ad")));
    }
}
