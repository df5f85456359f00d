package com.jh.common.appmanager;

import android.app.Activity;
import android.content.Context;

import com.jh.callback.PublicActivityLifeCycleCallback;

/**
 * The program's open screens: the main screen (root) and leaving the program.
 */
public class AppManager {
    private static Activity rootActivity;

    public static void setRootActivity(Activity activity) {
        rootActivity = activity;
    }

    /** The main screen is gone: forgets it. */
    public static void clearActivitys(Context context) {
        if (rootActivity == context) {
            rootActivity = null;
        }
    }

    /** Closes every open screen of the program. */
    public static void exitApp(Context context) {
        for (Activity activity : PublicActivityLifeCycleCallback.getCreateActivitys()) {
            activity.finish();
        }
        rootActivity = null;
    }
}
