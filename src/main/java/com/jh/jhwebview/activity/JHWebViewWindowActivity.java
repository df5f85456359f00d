/*
 * Opens the web view screen with the page data under PASSDATA and a window type number under
 * WINDOW_TYPE.
 */
package com.jh.jhwebview.activity;

import android.app.Activity;
import android.content.Intent;

import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

/**
 * The web view screen as a window above the caller (manifest theme).
 */
public class JHWebViewWindowActivity extends JHWebViewActivity {
    /**
     * Key of the int extra that startActivity adds alongside the page data.
     */
    public static final String WINDOW_TYPE = "windowType";

    /**
     * JHWebViewActivity hands the data on to its fragment, and the windowType travels only as an
     * intent extra.
     */
    public static void startActivity(Activity activity, JHWebViewData data, int windowType) {
        Intent intent = new Intent(activity, JHWebViewWindowActivity.class);
        intent.putExtra(JHWebviewConstants.PASSDATA, data);
        intent.putExtra(WINDOW_TYPE, windowType);
        activity.startActivity(intent);
    }
}
