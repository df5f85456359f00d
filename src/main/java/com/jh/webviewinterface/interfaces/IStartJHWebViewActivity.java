/*
 * Contract for opening a web view screen from JHWebViewData, in a normal variant, a second variant
 * and a window form that takes an Activity and level group.
 */
package com.jh.webviewinterface.interfaces;

import android.app.Activity;
import android.content.Context;

import com.jh.webviewinterface.dto.JHWebViewData;

public interface IStartJHWebViewActivity {
    /**
     * Holds the interface's simple name as a string constant.
     */
    public static final String InterfaceName = "IStartJHWebViewActivity";

    void startJHWebViewActivity(Context context, JHWebViewData jhWebViewData,
                                boolean isRequest);

    /**
     * 在BTOP启动JHwebview
     */
    void startJHWebViewActivity_btop(Context context, JHWebViewData jhWebViewData, boolean isRequest);

    void startJHJHWebViewWindowActivity(Activity context, JHWebViewData jhWebViewData, int levelGroup);

}
