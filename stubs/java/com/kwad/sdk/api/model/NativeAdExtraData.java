package com.kwad.sdk.api.model;

/**
 * Stand-in for the Kuaishou ad SDK's extra feed request values (live ad status and style).
 */
public class NativeAdExtraData {
    private int showLiveStatus;
    private int showLiveStyle;

    public void setShowLiveStatus(int showLiveStatus) {
        this.showLiveStatus = showLiveStatus;
    }

    public void setShowLiveStyle(int showLiveStyle) {
        this.showLiveStyle = showLiveStyle;
    }
}
