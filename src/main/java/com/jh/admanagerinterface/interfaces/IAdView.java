package com.jh.admanagerinterface.interfaces;

import android.content.Context;

/**
 * Requests the ad content and the ad settings from the server.
 */
public interface IAdView {
    String InterfaceName = "IAdView";

    void requestAdContent(Context context);

    void requestAdConfig(Context context);
}
