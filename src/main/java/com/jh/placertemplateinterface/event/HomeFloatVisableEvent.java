package com.jh.placertemplateinterface.event;

import android.app.Activity;

/**
 * The home page has scrolled past (or back above) the point where its floating buttons show.
 */
public class HomeFloatVisableEvent {
    private final Activity activity;
    private final float scrollY;

    public HomeFloatVisableEvent(Activity activity, float scrollY) {
        this.activity = activity;
        this.scrollY = scrollY;
    }

    public Activity getActivity() {
        return activity;
    }

    public float getScrollY() {
        return scrollY;
    }
}
