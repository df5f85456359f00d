package com.jh.common.update;

import com.jh.common.app.application.AppSystem;

/**
 * Whether this build is the published one (appId.xml "isPublish", "0" for a test build, which the
 * main screen tells the user of).
 */
public class ClickUpdateTask {
    public static boolean isPublish = !"0".equals(AppSystem.getInstance().readXMLFromAssets("appId.xml", "isPublish"));
}
