package com.jh.webviewinterface.interfaces;

import android.content.Context;
import android.view.View;

/**
 * Hands out a web view to embed.
 */
public interface IGetJHWebView {
    String InterfaceName = "IGetJHWebView";

    View getJHWebView(Context context);
}
