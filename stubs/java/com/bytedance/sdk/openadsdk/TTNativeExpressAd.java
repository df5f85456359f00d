package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's loaded feed (express) ad. The stand-in loads none.
 */
public interface TTNativeExpressAd {
    interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    void setExpressInteractionListener(AdInteractionListener listener);

    void render();
}
