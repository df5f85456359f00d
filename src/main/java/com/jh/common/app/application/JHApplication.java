package com.jh.common.app.application;

/**
 * The app's screen-recording state: whether a recording runs, the file of the last one and
 * whether its upload offer has been shown.
 */
public class JHApplication {
    public static boolean isScreen;
    public static String ScreencapPath;
    public static boolean isShowed;
}
