package com.jh.immediatelocationinterface.interfaces;

import android.content.Context;

/**
 * The immediate location component: reports the user's location while the app runs.
 */
public interface ILocationLocationInterface {
    void startImmedIateLocationService(Context context);
}
