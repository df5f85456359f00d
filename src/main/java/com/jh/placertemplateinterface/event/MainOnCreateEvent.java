package com.jh.placertemplateinterface.event;

import android.content.Context;

/**
 * Posted when the main screen is created.
 */
public class MainOnCreateEvent {
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
