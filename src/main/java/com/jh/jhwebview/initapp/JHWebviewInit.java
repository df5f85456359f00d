package com.jh.jhwebview.initapp;

/**
 * State of the web view component.
 */
public class JHWebviewInit {
    /**
     * The X5 engine is not part of this build; pages run on Android's WebView.
     */
    private static boolean loadX5Core = false;

    public static boolean isLoadX5Core() {
        return loadX5Core;
    }
}
