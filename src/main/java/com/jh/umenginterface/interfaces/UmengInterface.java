package com.jh.umenginterface.interfaces;

import android.content.Context;

/**
 * The analytics component: records an event with its label.
 */
public interface UmengInterface {
    void onEvent(Context context, String eventId, String label);
}
