package com.pelmedor.cordovaInterface.Interface;

import android.content.Context;

/**
 * Opens a local web page of the app (registry: CordovaConstants.CORDOVA_COMPONENT_NAME,
 * "IStartCordovaActivity").
 */
public interface IStartCordovaActivity {
    void startCordovaActivity(Context context, String url, String title, String localUrl);
}
