package com.jh.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the program's activities (the Application registers it): those created and not yet
 * destroyed, in their order, and the one in front.
 */
public class PublicActivityLifeCycleCallback implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> createActivitys = new ArrayList<>();
    private static Activity runningActivity;

    public static List<Activity> getCreateActivitys() {
        return new ArrayList<>(createActivitys);
    }

    /** The activity in front, or null while none is. */
    public static Activity isRunningActivity() {
        return runningActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createActivitys.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        runningActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (runningActivity == activity) {
            runningActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createActivitys.remove(activity);
    }
}
