package com.kwad.sdk.api;

import android.view.View;

/**
 * Stand-in for the Kuaishou ad SDK's loaded feed ad. The stand-in loads none.
 */
public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void setVideoPlayConfig(KsAdVideoPlayConfig config);

    void render(AdRenderListener listener);
}
