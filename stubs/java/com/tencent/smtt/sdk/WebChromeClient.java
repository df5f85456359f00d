package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 engine's browser callbacks (com.tencent.smtt.sdk): title and progress.
 */
public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
