/*
 * Keeps a static list of the contact screens that are alive. BaseActivity adds each one in
 * onCreate and removes it in onDestroy, and both operations are synchronized on the class.
 */
package com.jh.publiccontact.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts' screens that are open.
 */
public class ContactActivityManager {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }
}
