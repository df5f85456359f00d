package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent GDT ad SDK's loaded feed ad view. The stand-in loads none.
 */
public abstract class NativeExpressADView extends FrameLayout {
    public interface BoundData {
        int getAdPatternType();
    }

    public NativeExpressADView(Context context) {
        super(context);
    }

    public abstract BoundData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract void preloadVideo();

    public abstract void render();
}
